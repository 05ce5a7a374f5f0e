/*
 * Gives Koin a factory for CoreReadyViewModel. It has no constructor dependencies, so invoke only
 * creates a new instance and reads nothing from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.core.coreready.CoreReadyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreReadyViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreReadyViewModel> {

    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreReadyViewModel {
        return CoreReadyViewModel()
    }
}
