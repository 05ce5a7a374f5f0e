/*
 * Seventeen broad weather categories as bare constants, identified only by name and ordinal.
 */
package com.quaronia.sdk.web.api.enumeration

enum class WeatherType {
    ASH,
    CLEAR,
    CLOUDY,
    DRIZZLE,
    DUST,
    FOG,
    HAILSTORM,
    HAZE,
    MIST,
    THUNDERSTORM,
    TORNADO,
    RAIN,
    SAND,
    SNOW,
    SMOKE,
    SQUALL,
    STORM
}
