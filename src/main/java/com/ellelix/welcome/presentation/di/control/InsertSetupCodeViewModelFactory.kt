/*
 * Builds an InsertSetupCodeViewModel with the ResourceProvider as its only dependency, resolved
 * from the Koin scope each time the definition function runs.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode.InsertSetupCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertSetupCodeViewModelFactory : (Scope, DefinitionParameters) -> InsertSetupCodeViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsertSetupCodeViewModel {
        return InsertSetupCodeViewModel(
            scope.get<ResourceProvider>()
        )
    }
}
