package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherTemperatureMinMaxObserver
 *
 * Observer class to manage weathers temperature min max actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherTemperatureMinMaxObserver(private val binding: IncludeWeatherWidgetBinding) :
    (String) -> Unit {

    /**
     * The min/max text arrives already formatted as one string and replaces the earlier value in
     * full.
     */
    override fun invoke(text: String) {
        binding.weatherTemperatureMinMaxText.text = text
    }
}
