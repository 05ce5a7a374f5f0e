package com.ellelix.welcome.presentation.entity.rulecondition

import com.ellelix.welcome.presentation.entity.Home

/**
 * Weather condition; its type is always WEATHER.
 */
data class ConditionWeather(
    var id: String? = null,
    var home: Home? = null,
    var weather: WeatherOptionDeviceEventDeviceParameter? = null
) : RuleCondition(id, Type.WEATHER)
