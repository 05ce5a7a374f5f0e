/*
 * Marker exception with no state, so handlers can match it only by class.
 */
package com.ellelix.welcome.domain.exceptions

class GetScenesCloudException : Exception()
