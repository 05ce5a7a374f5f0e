/*
 * Reacts to a chosen automation environment, given as a pair whose second element is the text
 * shown in the environment input. It writes that text into the field, forwards the whole pair to
 * the fragment's view model, and then hides the keyboard.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class AutomationEnvironmentObserver(private val binding: AutomationSettingsFragmentBinding,
                                   private val fragment: AutomationSettingsFragment) : Lambda<Unit>(1), (Pair<String, String>) -> Unit {
    override fun invoke(automationEnvironment: Pair<String, String>) {
        // Passing false to this two-argument setText keeps the auto-complete field from filtering
        // its dropdown on the new text.
        binding.automationEnvironmentInput.setText(automationEnvironment.second, false)
        fragment.viewModel.environmentSelectionChanged(automationEnvironment)
        fragment.keyboardManager.hideKeyBoard(fragment.navigationActivity)
    }
}
