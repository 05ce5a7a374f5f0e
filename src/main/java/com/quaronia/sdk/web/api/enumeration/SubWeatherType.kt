/*
 * Fifty-six named weather conditions, many split by intensity into light, heavy, shower or ragged
 * variants of drizzle, rain, snow, sleet and thunderstorm. They are followed by atmospheric
 * conditions such as ash, fog, haze and tornado. The constants hold no value, so they are told
 * apart only by name and ordinal.
 */
package com.quaronia.sdk.web.api.enumeration

/**
 * Inserting or reordering constants shifts every later ordinal. That affects any code that stores
 * or compares these values by position instead of by name.
 */
enum class SubWeatherType {
    CLEAR_SKY,
    FEW_CLOUDS,
    SCATTERED_CLOUDS,
    BROKEN_CLOUDS,
    OVERCAST_CLOUDS,
    LIGHT_INTENSITY_DRIZZLE,
    DRIZZLE,
    HEAVY_INTENSITY_DRIZZLE,
    LIGHT_INTENSITY_DRIZZLE_RAIN,
    DRIZZLE_RAIN,
    HEAVY_INTENSITY_DRIZZLE_RAIN,
    SHOWER_RAIN_AND_RAIN,
    HEAVY_SHOWER_RAIN_AND_DRIZZLE,
    SHOWER_DRIZZLE,
    LIGHT_RAIN,
    MODERATE_RAIN,
    HEAVY_INTENSITY_RAIN,
    VERY_HEAVY_RAIN,
    EXTREME_RAIN,
    FREEZING_RAIN,
    LIGHT_INTENSITY_SHOWER_RAIN,
    SHOWER_RAIN,
    HEAVY_INTENSITY_SHOWER_RAIN,
    RAGGED_SHOWER_RAIN,
    LIGHT_SNOW,
    SNOW,
    HEAVY_SNOW,
    SLEET,
    LIGHT_SNOW_SLEET,
    SHOWER_SLEET,
    LIGHT_RAIN_AND_SNOW,
    RAIN_AND_SNOW,
    LIGHT_SHOWER_SNOW,
    SHOWER_SNOW,
    HEAVY_SHOWER_SNOW,
    THUNDERSTORM_WITH_LIGHT_RAIN,
    THUNDERSTORM_WITH_RAIN,
    THUNDERSTORM_WITH_HEAVY_RAIN,
    LIGHT_THUNDERSTORM,
    THUNDERSTORM,
    HEAVY_THUNDERSTORM,
    RAGGED_THUNDERSTORM,
    THUNDERSTORM_WITH_LIGHT_DRIZZLE,
    THUNDERSTORM_WITH_DRIZZLE,
    THUNDERSTORM_WITH_HEAVY_DRIZZLE,
    ASH,
    DUST_OR_SAND_WHIRLS,
    DUST,
    FOG,
    HAZE,
    MIST,
    SAND,
    SMOKE,
    SQUALL,
    TORNADO,
    HAILSTORM,
    STORM;

}
