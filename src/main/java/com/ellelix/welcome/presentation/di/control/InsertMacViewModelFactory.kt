/*
 * Builds an InsertMacViewModel whose only dependency is the ResourceProvider, resolved from the
 * Koin scope when invoke runs.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.view.control.configuration.automation.insertmac.InsertMacViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertMacViewModelFactory : (Scope, DefinitionParameters) -> InsertMacViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsertMacViewModel {
        // The ResourceProvider is looked up by type only, so whichever definition the scope holds
        // for it is the one passed in.
        return InsertMacViewModel(
            scope.get<ResourceProvider>()
        )
    }
}
