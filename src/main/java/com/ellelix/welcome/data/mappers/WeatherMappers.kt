package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Home
import com.ellelix.welcome.presentation.entity.Weather

import kotlin.math.roundToInt

/**
 * When weather is null, every weather field is null and only id and username are set.
 */
fun Home.toEntityWeather(username: String): Weather {
    return Weather(
        id = id.toString(),
        username = username,
        weatherCode = this.weather?.id,
        cod = this.weather?.cod,
        cityName = this.weather?.name,
        message = this.weather?.message,
        visibility = this.weather?.visibility,
        timezoneOffset = this.weather?.timezone,
        dataTime = this.weather?.dt,
        mainDescription = this.weather?.weatherType,
        description = this.weather?.subWeatherType,
        getDetails = this.weather?.weatherDescription,
        humidity = this.weather?.humidity,
        pressure = this.weather?.atmosphericPressure,
        currentTempLocalUnit = this.weather?.currentTemperature,
        minTempLocalUnit = this.weather?.minimumTemperature,
        maxTempLocalUnit = this.weather?.maximumTemperature,
        feelsLikeLocalUnit = this.weather?.feelsLikeTemperature,
        windSpeed = this.weather?.windSpeed,
        windDirection = this.weather?.windDirection,
        country = this.weather?.country,
        sunrise = this.weather?.sunrise,
        sunset = this.weather?.sunset
    )
}

/**
 * Rounds to the nearest whole degree: 300.0 K gives 26.85, which becomes 27. Null stays null, and
 * a round trip through both conversions can drift by one.
 */
fun Double?.kelvinToCelsiusApproximated(): Int? = this?.let { kelvin ->
    (kelvin - 273.15).roundToInt()
}

/**
 * Rounds to the nearest whole kelvin: 20.0 °C gives 293.15, which becomes 293. Null stays null.
 */
fun Double?.celsiusToKelvinsApproximated(): Int? = this?.let { celsius ->
    (celsius + 273.15).roundToInt()
}
