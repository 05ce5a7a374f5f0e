/*
 * Holds one weather report read from JSON by Gson, where each property is filled from the JSON key
 * named in its @SerializedName annotation.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All 21 properties are nullable vars, so a key that is missing or null in the JSON leaves that
 * field null, and callers must null-check before using any value; being a data class, equality,
 * hashCode and copy cover every property.
 */
data class Weather(
    @SerializedName("atmosphericPressure")
    var atmosphericPressure: Int?,
    @SerializedName("cod")
    var cod: Int?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("currentTemperature")
    var currentTemperature: Double?,
    @SerializedName("dt")
    var dt: Int?,
    @SerializedName("feelsLikeTemperature")
    var feelsLikeTemperature: Double?,
    @SerializedName("humidity")
    var humidity: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("maximumTemperature")
    var maximumTemperature: Double?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("minimumTemperature")
    var minimumTemperature: Double?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("subWeatherType")
    var subWeatherType: String?,
    @SerializedName("sunrise")
    var sunrise: Int?,
    @SerializedName("sunset")
    var sunset: Int?,
    @SerializedName("timezone")
    var timezone: Int?,
    @SerializedName("visibility")
    var visibility: Int?,
    @SerializedName("weatherDescription")
    var weatherDescription: String?,
    @SerializedName("weatherType")
    var weatherType: String?,
    @SerializedName("windDirection")
    var windDirection: Int?,
    @SerializedName("windSpeed")
    var windSpeed: Double?
)
