/*
 * Copies a home's weather block into a presentation Weather entity for one user, and offers
 * rounded conversions between Kelvin and Celsius.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Home
import com.ellelix.welcome.presentation.entity.Weather

import kotlin.math.roundToInt

/**
 * When weather is null, every weather field becomes null, but homeID and username are still set;
 * homeID is the string form of the home id.
 */
fun Home.toEntityWeather(username: String): Weather {
    return Weather(
        homeID = id.toString(),
        username = username,
        id = this.weather?.id,
        cod = this.weather?.cod,
        name = this.weather?.name,
        message = this.weather?.message,
        visibility = this.weather?.visibility,
        timezone = this.weather?.timezone,
        dt = this.weather?.dt,
        weatherType = this.weather?.weatherType,
        subWeatherType = this.weather?.subWeatherType,
        weatherDescription = this.weather?.weatherDescription,
        humidity = this.weather?.humidity,
        atmosphericPressure = this.weather?.atmosphericPressure,
        currentTemperature = this.weather?.currentTemperature,
        minimumTemperature = this.weather?.minimumTemperature,
        maximumTemperature = this.weather?.maximumTemperature,
        feelsLikeTemperature = this.weather?.feelsLikeTemperature,
        windSpeed = this.weather?.windSpeed,
        windDirection = this.weather?.windDirection,
        country = this.weather?.country,
        sunrise = this.weather?.sunrise,
        sunset = this.weather?.sunset
    )
}

/**
 * Subtracts 273.15 and rounds to the nearest integer, so 295.0 K gives 21.85 and then 22. A null
 * input gives null.
 */
fun Double?.kelvinToCelsiusApproximated(): Int? = this?.let { kelvin ->
    (kelvin - 273.15).roundToInt()
}

/**
 * Applies the inverse shift and also rounds, so 21.6 °C gives 294.75 and then 295. A round trip
 * can therefore drift, because 295 converts back to 22, not 21.6.
 */
fun Double?.celsiusToKelvinsApproximated(): Int? = this?.let { celsius ->
    (celsius + 273.15).roundToInt()
}
