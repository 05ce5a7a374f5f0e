/*
 * Shows each incoming message in the message text view of the configuring screen.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import com.ellelix.welcome.databinding.BidiwifiConfiguringFragmentBinding

internal class MessageTextObserver(private val binding: BidiwifiConfiguringFragmentBinding) : (String) -> Unit {
    override fun invoke(message: String) {
        // Each call replaces the previous text, and an empty string clears it.
        binding.bidiwifiConfiguringMessage.text = message
    }
}
