/*
 * Turns each message emission into a UI update: the text goes into the message view and the
 * navigator bar is reset to blank, disabled buttons.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CoreConfiguringFragmentBinding

// Shows the message and keeps both navigator buttons blank and disabled while configuring.
internal class ConfiguringMessageObserver(
    private val binding: CoreConfiguringFragmentBinding,
    private val fragment: CoreConfiguringFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        binding.coreConfiguringMessage.text = message
        // Reapplied on every emission, so both buttons end blank and disabled even if other code
        // changed them in between.
        fragment.navigatorBarManager.apply {
            backButtonRes = R.string.navigation_empty
            aheadButtonRes = R.string.navigation_empty
            enableBackButton = false
            enableAheadButton = false
        }
    }
}
