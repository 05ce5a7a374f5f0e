/*
 * Defers getting CoreConfiguringViewModel through Koin until invoke runs, with the store owner
 * supplied by a lambda; ViewModelOwnerFactory has the matching type for that lambda.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreConfiguringViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition? = null
) : () -> CoreConfiguringViewModel {
    override fun invoke(): CoreConfiguringViewModel {
        // The owner lambda picks which ViewModelStore keeps the instance, and so how long it
        // lives.
        return fragment.getViewModel<CoreConfiguringViewModel>(qualifier, owner, parameters)
    }
}
