/*
 * Replaces the environment input's adapter with one built from the given list of string pairs,
 * using the fragment's context.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.presentation.utils.toAdapterList

internal class EnvironmentListObserver(
    private val binding: AutomationSettingsFragmentBinding,
    private val fragment: AutomationSettingsFragment
) : Function1<List<Pair<String, String>>, Unit> {
    /**
     * requireContext throws if the fragment is not attached, so this must only run while it is
     * attached.
     */
    override fun invoke(environmentList: List<Pair<String, String>>) {
        binding.automationEnvironmentInput.setAdapter(
            environmentList.toAdapterList(fragment.requireContext())
        )
    }
}
