package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherTemperatureObserver
 *
 * Observer class to manage weathers temperature actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherTemperatureObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * Replaces the whole temperature text with the given string, so an empty string clears the
     * field.
     */
    override fun invoke(text: String) {
        binding.weatherTemperature.text = text
    }
}
