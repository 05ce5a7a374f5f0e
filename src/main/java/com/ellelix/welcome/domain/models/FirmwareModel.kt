/*
 * Pairs a firmware version string with its numeric id; isTest defaults to false.
 */
package com.ellelix.welcome.domain.models

data class FirmwareModel (
        val firmwareVersion: String,
        val firmwareVersionId: Int,
        val isTest: Boolean = false
        )
