/*
 * Maps a boolean to the change Wi-Fi setting's visibility. True shows it, and false sets it to
 * GONE, so it takes no layout space.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class ChangeWifiSettingVisibilityObserver(private val binding: AutomationSettingsFragmentBinding) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.automationChangeWifiSetting.visibility =
            if (visible)
                View.VISIBLE
            else
                View.GONE
    }
}
