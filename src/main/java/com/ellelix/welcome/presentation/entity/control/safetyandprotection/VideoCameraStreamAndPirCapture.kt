/*
 * Pairs a camera name with a resource URL string.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class VideoCameraStreamAndPirCapture(val cameraName: String, val resUrl: String)
