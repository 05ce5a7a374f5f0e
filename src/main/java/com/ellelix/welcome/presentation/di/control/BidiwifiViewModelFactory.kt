/*
 * Builds a BidiwifiViewModel through its no-argument constructor, giving Koin a factory that
 * resolves nothing from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BidiwifiViewModelFactory: (Scope.(DefinitionParameters) -> BidiwifiViewModel) = {
    BidiwifiViewModel(

    )
}
