package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.presentation.entity.Weather

interface WeatherRepository {

    /**
     * Null when no weather is stored for the home.
     */
    fun getHomeWeather(username: String, homeID: String): Weather?

    fun insertDB(weather: Weather)

    fun updateDB(weather: Weather)

    fun deleteFromDB(weather: Weather)
}
