package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding
import com.ellelix.welcome.presentation.entity.Weather

/**
 * WeatherImageObserver
 *
 * Observer class to manage weathers image actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherImageObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * The type string is mapped to a drawable resource id by Weather.Type.getWeatherIconFromType,
     * and that id is set on the image as is.
     */
    override fun invoke(type: String) {
        binding.weatherImage.setImageResource(Weather.Type.getWeatherIconFromType(type))
    }
}
