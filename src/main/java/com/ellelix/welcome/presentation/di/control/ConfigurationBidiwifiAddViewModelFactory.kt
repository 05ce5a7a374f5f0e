/*
 * Builds ConfigurationBidiwifiAddViewModel, resolving a resource provider and the nhkCredentials
 * dependency from the Koin scope by the types those constructor parameters declare.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.ConfigurationBidiwifiAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ConfigurationBidiwifiAddViewModelFactory: (Scope.(DefinitionParameters) -> ConfigurationBidiwifiAddViewModel) = {
    ConfigurationBidiwifiAddViewModel(
        resourceProvider = get(),
        nhkCredentials = get()
    )
}
