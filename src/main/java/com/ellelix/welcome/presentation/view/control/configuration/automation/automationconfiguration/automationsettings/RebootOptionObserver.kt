/*
 * Updates the reboot button when the reconnecting-accessories flag changes. Its label is built
 * from a format string and the view model's product type, and the button is visible only while the
 * flag is true.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import kotlin.jvm.internal.Lambda

internal class RebootOptionObserver(private val binding: AutomationSettingsFragmentBinding,
                                   private val fragment: AutomationSettingsFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(areThereAccessoriesInReconnecting: Boolean) {
        // The label is rebuilt on every call, even when the button ends up hidden, so the current
        // product type is always picked up.
        binding.rebootButton.text = String.format(
            fragment.getString(R.string.t4_accessory_reboot),
            fragment.viewModel.productType
        )
        binding.rebootButton.visibility =
            if (areThereAccessoriesInReconnecting)
                View.VISIBLE
            else
                View.GONE
    }
}
