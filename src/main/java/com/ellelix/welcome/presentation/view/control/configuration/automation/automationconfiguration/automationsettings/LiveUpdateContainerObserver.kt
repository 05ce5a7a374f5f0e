/*
 * Handles a boolean update for the live update container. Each call sets the container to GONE, so
 * repeated or out-of-order updates always end in the same state.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class LiveUpdateContainerObserver(private val binding: AutomationSettingsFragmentBinding) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // The live update container stays hidden whatever the value is
        binding.automationLiveUpdateContainer.visibility = View.GONE
    }
}
