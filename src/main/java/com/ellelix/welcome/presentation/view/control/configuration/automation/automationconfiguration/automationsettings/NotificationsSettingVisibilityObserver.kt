/*
 * Maps a boolean to the visibility of the notifications setting container. True makes it visible,
 * and false sets it to GONE, so the container stops taking up layout space.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class NotificationsSettingVisibilityObserver(private val binding: AutomationSettingsFragmentBinding) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.automationNotificationsSettingContainer.visibility =
            if (visible)
                View.VISIBLE
            else
                View.GONE
    }
}
