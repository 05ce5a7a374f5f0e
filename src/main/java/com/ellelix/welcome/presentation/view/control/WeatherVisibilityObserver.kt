package com.ellelix.welcome.presentation.view.control

import android.view.View

import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding

/**
 * WeatherVisibilityObserver
 *
 * Observer class to manage weathers visibility actions
 * @property binding (IncludeWeatherWidgetBinding) - widget binding
 */
internal class WeatherVisibilityObserver(private val binding: IncludeWeatherWidgetBinding) :
    (Boolean) -> Unit {

    /**
     * GONE rather than INVISIBLE, so a hidden weather widget takes no layout space.
     */
    override fun invoke(isWeatherVisible: Boolean) {
        binding.root.visibility = if (isWeatherVisible) View.VISIBLE else View.GONE
    }
}
