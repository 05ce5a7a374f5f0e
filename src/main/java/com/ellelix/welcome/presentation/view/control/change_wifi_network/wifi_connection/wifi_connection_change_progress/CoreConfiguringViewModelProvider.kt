/*
 * Lazily resolves a CoreConfiguringViewModel for a fragment through Koin, with owner, qualifier
 * and parameters all supplied at construction.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress

import androidx.fragment.app.Fragment
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreConfiguringViewModelProvider(
    private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>, private val parameters: ParametersDefinition?
) : Function0<CoreConfiguringViewModel> {
    override fun invoke(): CoreConfiguringViewModel {
        // Which store holds the view model, and so which screens share it, depends entirely on the
        // owner function; parameters are only built when a new instance must be created.
        return fragment.getViewModel(qualifier, owner, CoreConfiguringViewModel::class, parameters)
    }
}
