/*
 * Applies the sync-problem state to the settings screen. It toggles the warning message and
 * records on the fragment whether the problem belongs to a T4 or a CORE product. It then locks or
 * unlocks the UI from the fragment's combined sync check.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory.ProductType
import kotlin.jvm.internal.Lambda

internal class SyncWarningObserver(private val binding: AutomationSettingsFragmentBinding,
                                    private val fragment: AutomationSettingsFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(areThereProblems: Boolean) {
        binding.accessorySyncWarningMessage.visibility =
            if (areThereProblems)
                View.VISIBLE
            else
                View.GONE
        // Each flag is true only when problems exist and the product type matches. A false input
        // therefore clears both flags.
        fragment.areThereT4Problems =
            ProductType.run { fragment.viewModel.productType.isT4Accessory() } && areThereProblems
        fragment.areThereCOREProblems =
            ProductType.run { fragment.viewModel.productType.isCORE() } && areThereProblems
        // This runs after both flags are written, and lockUnlockUI receives the negation of
        // areThereSyncProblems.
        fragment.lockUnlockUI(!fragment.areThereSyncProblems())
    }
}
