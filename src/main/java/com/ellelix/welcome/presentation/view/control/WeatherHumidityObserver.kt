package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherHumidityObserver
 *
 * Observer class to manage weathers humidity actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherHumidityObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * Replaces the humidity text with each new value, so an empty string clears the field.
     */
    override fun invoke(text: String) {
        binding.weatherHumidityText.text = text
    }
}
