/*
 * Supplies a ControlViewModel from Koin each time it is invoked, resolved against the given
 * fragment, so it can serve as a plain no-argument ViewModel factory.
 */
package com.ellelix.welcome.presentation.view.control

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ControlViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * The owner and parameters lambdas are handed to Koin as they are, without being called here.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(
        qualifier = qualifier,
        owner = owner,
        clazz = ControlViewModel::class,
        parameters = parameters
    )
}
