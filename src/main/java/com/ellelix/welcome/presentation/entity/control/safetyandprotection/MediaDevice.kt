/*
 * Immutable camera or PIR device record, defaulting to OK status and zero battery.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class MediaDevice(
    val name: String,
    val type: Type,
    val status: OperatingStatus = OperatingStatus.OK,
    val battery: Int = 0,
) {
    enum class Type { CAMERA, PIR }

    enum class OperatingStatus { ANOMALY, OK }
}
