/*
 * Builds InsertCodesManuallyBidiwifiViewModel with only a resource provider taken from the Koin
 * scope. Creation fails if no definition for that type is registered.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.InsertCodesManuallyBidiwifiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val InsertCodesManuallyBidiwifiViewModelFactory: (Scope.(DefinitionParameters) -> InsertCodesManuallyBidiwifiViewModel) = {
    InsertCodesManuallyBidiwifiViewModel(
       resourceProvider = get()
    )
}
