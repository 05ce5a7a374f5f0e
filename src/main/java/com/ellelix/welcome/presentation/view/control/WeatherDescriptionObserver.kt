package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherDescriptionObserver
 *
 * Observer class to manage weathers description actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherDescriptionObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * Replaces the description text with each new value, so an empty string clears the field.
     */
    override fun invoke(text: String) {
        binding.weatherDescription.text = text
    }
}
