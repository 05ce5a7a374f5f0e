/*
 * Lazily obtains an AutomationWiFiConfiguringViewModel for a fragment through Koin's getViewModel,
 * deferring the owner lookup and parameter building until invoke runs.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import androidx.fragment.app.Fragment
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AutomationWiFiConfiguringViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AutomationWiFiConfiguringViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<AutomationWiFiConfiguringViewModel> {
    override fun invoke(): AutomationWiFiConfiguringViewModel {
        // The owner function picks the ViewModelStore that holds the instance, so callers
        // resolving with the same owner and qualifier share one view model rather than each
        // getting a fresh one.
        return fragment.getViewModel(this.qualifier, this.owner, AutomationWiFiConfiguringViewModel::class, this.parameters)
    }
}
