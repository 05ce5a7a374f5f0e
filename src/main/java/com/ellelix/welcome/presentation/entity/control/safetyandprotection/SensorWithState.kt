/*
 * Sensor record with a status, an optional area and a connection flag that defaults to false; its
 * OperatingStatus enum is distinct from MediaDevice's.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class SensorWithState(
    val name: String,
    val state: OperatingStatus,
    val area: String? = null,
    val isConnected: Boolean = false
) {
    enum class OperatingStatus { ANOMALY, OK }

    enum class Type { FIRE, FLOOD }
}
