/*
 * Pairs a sensor name with its operating status and an integer battery level.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class AlarmSensorMonoDetail(
    val name: String,
    val state: SensorWithState.OperatingStatus,
    val batteryLevel: Int
)
