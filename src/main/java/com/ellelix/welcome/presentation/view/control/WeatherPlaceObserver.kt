package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherPlaceObserver
 *
 * Observer class to manage weathers place actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherPlaceObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * Shows the given string as the place name, replacing any earlier value; an empty string
     * leaves the field blank.
     */
    override fun invoke(text: String) {
        binding.weatherPlace.text = text
    }

}
