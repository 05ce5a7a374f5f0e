/*
 * Creates a ConfigurationViewModel, which has no constructor dependencies, as a Koin definition
 * function; it draws nothing from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigurationViewModelFactory : (Scope, DefinitionParameters) -> ConfigurationViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigurationViewModel {
        return ConfigurationViewModel()
    }
}
