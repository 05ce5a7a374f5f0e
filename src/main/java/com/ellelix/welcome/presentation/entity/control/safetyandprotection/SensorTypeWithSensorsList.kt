/*
 * Groups sensors under one sensor type, in a mutable list that starts empty.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class SensorTypeWithSensorsList(
    val type: SensorWithState.Type,
    val sensors: MutableList<SensorWithState> = mutableListOf()
)
