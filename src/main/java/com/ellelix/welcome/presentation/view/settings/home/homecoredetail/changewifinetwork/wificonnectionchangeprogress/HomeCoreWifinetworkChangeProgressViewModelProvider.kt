/*
 * Resolves the HomeCoreWifinetworkChangeProgressViewModel through Koin when invoked, using the
 * owner function to choose the ViewModelStore that keeps it, so repeated calls with the same owner
 * get the same instance while that store lives.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeCoreWifinetworkChangeProgressViewModelProvider(fragment : Fragment, qualifier : Qualifier?, owner : Function0<ViewModelOwner>,
                                                         parameters : ParametersDefinition?) : Function0<HomeCoreWifinetworkChangeProgressViewModel> {
    private val fragment : Fragment = fragment
    private val qualifier : Qualifier? = qualifier
    private val owner : Function0<ViewModelOwner> = owner
    private val parameters : ParametersDefinition? = parameters

    override operator fun invoke() : HomeCoreWifinetworkChangeProgressViewModel {
        // Qualifier and parameters are forwarded unchanged; parameters only reach the definition
        // when a new instance is made.
        return fragment.getViewModel(this.qualifier, this.owner, HomeCoreWifinetworkChangeProgressViewModel::class, this.parameters)
    }
}
