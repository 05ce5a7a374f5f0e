/*
 * Sets the voice assistant switch from a nullable Boolean converted with orFalse; unlike
 * AutomationRenderer, it reads no status enum and touches no other view.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding

internal class VoiceAssistantObserver(private val binding: AutomationSettingsFragmentBinding) : Function1<Boolean?, Unit> {
    override fun invoke(voiceAssistantEnabled: Boolean?) {
        binding.automationVoiceAssistantSwitch.isChecked = voiceAssistantEnabled.orFalse()
    }
}
