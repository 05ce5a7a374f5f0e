/*
 * Resolves the ChangeWifiNetworkChangeProgressViewModel for a fragment through Koin only when
 * invoked, so it can back a lazy property.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class ChangeWifiNetworkChangeProgressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<ChangeWifiNetworkChangeProgressViewModel> {
    override fun invoke(): ChangeWifiNetworkChangeProgressViewModel {
        // The ViewModelStore that keeps the instance comes from the owner function, so the view
        // model lives as long as that owner and is reused across repeated invokes with the same
        // owner.
        return fragment.getViewModel(
            this.qualifier,
            this.owner,
            ChangeWifiNetworkChangeProgressViewModel::class,
            this.parameters
        )
    }
}
