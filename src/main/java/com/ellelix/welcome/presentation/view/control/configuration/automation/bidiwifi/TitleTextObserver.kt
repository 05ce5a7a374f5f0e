/*
 * Shows each incoming string in the title text view of the configuring screen.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.welcome.databinding.BidiwifiConfiguringFragmentBinding

internal class TitleTextObserver(private val binding: BidiwifiConfiguringFragmentBinding) : (String) -> Unit {
    override fun invoke(message: String) {
        // The parameter named message holds the title text, and each call replaces the previous
        // text.
        binding.bidiwifiConfiguringTitle.text = message
    }
}
