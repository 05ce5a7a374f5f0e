/*
 * A named weather option with a selected flag, made Serializable.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import java.io.Serializable

data class WeatherOptionDeviceEventDeviceParameter(
    var name: String,
    var selected: Boolean = false
) : Serializable
