/*
 * Builds BidiwifiConfiguringViewModel from the Application held by Koin plus six collaborators
 * resolved by type from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiConfiguringViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * androidApplication() requires Koin to be started with an Android context, and each get() needs a
 * matching definition. If either is missing, this lambda throws when the view model is requested.
 */
val BidiwifiConfiguringViewModelFactory: (Scope.(DefinitionParameters) -> BidiwifiConfiguringViewModel) = {
    BidiwifiConfiguringViewModel(
        application = androidApplication(),
        getUserUseCase = get(),
        credentialsRepository = get(),
        smartDeviceRepository = get(),
        getBonjourAccessoryListUseCase = get(),
        resourceProvider = get(),
        getUserLocationUseCase = get()
    )
}
