package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.presentation.entity.Weather

interface WeatherRepository {

    /**
     * The return type is non-null, so no null comes back for a missing home.
     */
    fun getHomeWeather(username: String, homeID: String): Weather

    fun insertDB(weather: Weather)

    fun updateDB(weather: Weather)

    fun deleteFromDB(weather: Weather)
}
