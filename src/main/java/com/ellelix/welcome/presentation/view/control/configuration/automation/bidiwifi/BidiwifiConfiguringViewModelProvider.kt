/*
 * When invoked, gets BidiwifiConfiguringViewModel from Koin for the given fragment, with the store
 * owner chosen by ownerProducer.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BidiwifiConfiguringViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> BidiwifiConfiguringViewModel {
    /**
     * ownerProducer runs on each call, and that owner's view model store decides whether an
     * existing instance is reused or a new one is created.
     */
    override fun invoke(): BidiwifiConfiguringViewModel = fragment.getViewModel(
        qualifier, ownerProducer, BidiwifiConfiguringViewModel::class, parameters
    )
}
