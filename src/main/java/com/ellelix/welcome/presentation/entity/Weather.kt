/*
 * Holds one weather reading as a Gson-mapped data class and turns a weather type string into a
 * drawable resource id. Every field except homeID and username is nullable and mutable, so a
 * reading can start from those two keys and be filled in later. The nested Type enum lists the
 * known conditions. Its companion finds a constant by name and asks it for its icon, falling back
 * to PARTLY_SUN.
 */
package com.ellelix.welcome.presentation.entity

import com.google.gson.annotations.SerializedName
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase

data class Weather(

		@SerializedName("homeID")
		val homeID: String,

		@SerializedName("username")
		val username: String,

		@SerializedName("weatherId")
		var id: Int? = null,

		@SerializedName("cod")
		var cod: Int? = null,

		@SerializedName("name")
		var name: String? = null,

		@SerializedName("message")
		var message: String? = null,

		@SerializedName("visibility")
		var visibility: Int? = null,

		@SerializedName("timezone")
		var timezone: Int? = null,

		@SerializedName("dt")
		var dt: Int? = null,

		@SerializedName("weatherType")
		var weatherType: String? = null,

		@SerializedName("subWeatherType")
		var subWeatherType: String? = null,

		@SerializedName("weatherDescription")
		var weatherDescription: String? = null,

		@SerializedName("humidity")
		var humidity: Int? = null,

		@SerializedName("atmosphericPressure")
		var atmosphericPressure: Int? = null,

		@SerializedName("currentTemperature")
		var currentTemperature: Double? = null,

		@SerializedName("minimumTemperature")
		var minimumTemperature: Double? = null,

		@SerializedName("maximumTemperature")
		var maximumTemperature: Double? = null,

		@SerializedName("feelsLikeTemperature")
		var feelsLikeTemperature: Double? = null,

		@SerializedName("windSpeed")
		var windSpeed: Double? = null,

		@SerializedName("windDirection")
		var windDirection: Int? = null,

		@SerializedName("country")
		var country: String? = null,

		@SerializedName("sunrise")
		var sunrise: Int? = null,

		@SerializedName("sunset")
		var sunset: Int? = null

) {

	companion object {
		const val constantTemperature = 273.15
	}

	enum class Type {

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

		STORM,

		PARTLY_SUN;

		fun getDrawable(): Int {
			// The when is a value with no else branch, so a new constant will not compile until it
			// gets a branch here. Several types share one icon; for example, ASH, DUST and SMOKE
			// all give ic_weather_fog.
			return when (this) {

				ASH -> R.drawable.ic_weather_fog
				CLEAR -> R.drawable.ic_weather_sun
				CLOUDY -> R.drawable.ic_weather_cloudy
				DRIZZLE -> R.drawable.ic_weather_rain
				DUST -> R.drawable.ic_weather_fog
				FOG -> R.drawable.ic_weather_fog
				HAILSTORM -> R.drawable.ic_weather_storm
				HAZE -> R.drawable.ic_weather_fog
				MIST -> R.drawable.ic_weather_fog
				THUNDERSTORM -> R.drawable.ic_weather_storm
				TORNADO -> R.drawable.ic_weather_storm
				RAIN -> R.drawable.ic_weather_rain
				SAND -> R.drawable.ic_weather_fog
				SNOW -> R.drawable.ic_weather_snow
				SMOKE -> R.drawable.ic_weather_fog
				SQUALL -> R.drawable.ic_weather_storm
				STORM -> R.drawable.ic_weather_storm
				PARTLY_SUN -> R.drawable.ic_weather_partly_sun
			}
		}

		companion object {
			fun getWeatherIconFromType(weatherType: String?): Int {
				// The string is compared with each constant name through equalsIgnoreCase, and the
				// first hit is taken. For example, "rain" gives RAIN and ic_weather_rain, while
				// "Clouds" matches no name and yields the PARTLY_SUN icon.
				return (values().firstOrNull { it.name.equalsIgnoreCase(weatherType)
				} ?: PARTLY_SUN).getDrawable()
			}
		}
	}
}
