/*
 * Koin factory for CoreUpdateFirmwareViewModel. The constructor takes nothing, so invoke ignores
 * the scope's graph and simply returns a new instance on every call.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.core.updatecorefirmware.CoreUpdateFirmwareViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreUpdateFirmwareViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreUpdateFirmwareViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreUpdateFirmwareViewModel {
        return CoreUpdateFirmwareViewModel()
    }
}
