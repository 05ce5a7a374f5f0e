/*
 * Forwards each new pin code string unchanged to the view model's pinCodeTextChange.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

internal class PinCodeChangeListener(private val fragment: AutomationSettingsFragment): Function1<String, Unit> {
    override fun invoke(newPinCode: String) {
        fragment.viewModel.pinCodeTextChange(newPinCode)
    }
}
