/*
 * Writes the emitted pin code into the pin code input; a null value clears the field, since a
 * TextView treats null text as empty.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding

internal class PinCodeInputObserver(private val binding: AutomationSettingsFragmentBinding) : Function1<String?, Unit> {
    override fun invoke(pinCode: String?) {
        binding.automationPinCodeInput.setText(pinCode)
    }
}
