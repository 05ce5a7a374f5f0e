/*
 * Sets the notifications switch from a nullable Boolean, with orFalse turning it into the Boolean
 * the switch needs.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding

internal class NotificationsObserver(private val binding: AutomationSettingsFragmentBinding) : Function1<Boolean?, Unit> {
    override fun invoke(isChecked: Boolean?) {
        binding.automationNotificationsSettingSwitch.isChecked = isChecked.orFalse()
    }
}
