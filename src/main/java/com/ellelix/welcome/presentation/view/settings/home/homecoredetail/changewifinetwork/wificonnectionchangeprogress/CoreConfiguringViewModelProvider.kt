/*
 * Resolves the CoreConfiguringViewModel for a fragment through Koin when invoked. The owner
 * function decides which ViewModelStore holds the instance, so repeated calls with the same owner
 * return the same view model while that store lives.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import androidx.fragment.app.Fragment
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreConfiguringViewModelProvider(fragment : Fragment, qualifier : Qualifier?, owner : Function0<ViewModelOwner>,
                                       parameters : ParametersDefinition?) : Function0<CoreConfiguringViewModel> {
    private val fragment : Fragment = fragment
    private val qualifier : Qualifier? = qualifier
    private val owner : Function0<ViewModelOwner> = owner
    private val parameters : ParametersDefinition? = parameters

    override operator fun invoke() : CoreConfiguringViewModel {
        // Qualifier and parameters go to Koin unchanged; parameters only matter when the store has
        // no instance yet.
        return fragment.getViewModel(this.qualifier, this.owner, CoreConfiguringViewModel::class, this.parameters)
    }
}
