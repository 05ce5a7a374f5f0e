/*
 * Switches the settings layout between details mode and edit mode. In details mode the add-command
 * control and the enable/disable label are hidden, and in edit mode both are shown.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class DetailsModeObserver(private val binding: AutomationSettingsFragmentBinding) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(showingInDetails: Boolean) {
        binding.addFurtherCommand.visibility =
            if (!showingInDetails) View.VISIBLE else View.GONE
        // The remove label is hidden in both modes, whatever the flag says.
        binding.removeAutomationActionLabel.visibility = View.GONE
        binding.enableDisableAutomationActionLabel.visibility =
            if (showingInDetails) View.GONE else View.VISIBLE
    }
}
