/*
 * Sets the IFTTT switch from a nullable Boolean through orFalse. Only an exact true also asks the
 * hosting activity to show the ShowIFTTTutorial error.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.domain.exceptions.ShowIFTTTutorial
import com.ellelix.welcome.presentation.utils.showActionError

internal class IftttObserver(private val binding: AutomationSettingsFragmentBinding, private val fragment: AutomationSettingsFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(iftttEnabled: Boolean?) {
        binding.automationIFTTTSettingSwitch.isChecked = iftttEnabled.orFalse()
        if (iftttEnabled == true) {
            // activity is null once the fragment is detached, and the safe call then skips this;
            // it runs on every true value, not just the first.
            fragment.activity?.showActionError(ShowIFTTTutorial())
        }
    }
}
