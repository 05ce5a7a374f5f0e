/*
 * Creates the AutomationWiFiConfiguringViewModel for a fragment through Koin, wrapped as a
 * no-argument function so creation waits until first invoked.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

private class AutomationWiFiConfiguringViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel?> {
    /**
     * The owner is handed over as a lambda, for example one backed by ViewModelOwnerProvider, and
     * the result is typed as plain ViewModel.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier,
        owner,
        AutomationWiFiConfiguringViewModel::class,
        parameters
    )
}
