/*
 * Holds the three integer parts of a firmware version, major first.
 */
package com.ellelix.welcome.data.utils

data class FirmwareVersionModel(
    val major: Int,
    val minor: Int,
    val path: Int
)
