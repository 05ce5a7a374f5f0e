package com.ellelix.welcome.presentation.entity.rulecondition

/**
 * A named weather option; not selected by default.
 */
data class WeatherOptionDeviceEventDeviceParameter(
    var name: String,
    var selected: Boolean = false
)
