/*
 * Koin definition for CoreWiFiViewModel, which has an empty constructor, so every invoke yields a
 * new instance without resolving anything from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.core.corewifi.CoreWiFiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreWiFiViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreWiFiViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreWiFiViewModel {
        return CoreWiFiViewModel()
    }
}
