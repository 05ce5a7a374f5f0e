/*
 * Mirrors a Boolean onto the enabled state of the action bar's right icon, so the icon is enabled
 * exactly when the value is true.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding

internal class ConfirmButtonObserver(private val binding: AutomationSettingsFragmentBinding) : Function1<Boolean, Unit> {
    override fun invoke(isConfirmButtonEnabled: Boolean) {
        binding.automationSettingsActionBar.actionBarRightIcon.isEnabled = isConfirmButtonEnabled
    }
}
