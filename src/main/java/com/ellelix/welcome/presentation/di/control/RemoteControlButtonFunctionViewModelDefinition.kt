/*
 * Hands Koin a factory for the button function view model, which needs no dependencies, so the
 * scope is not consulted.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction.RemoteControlButtonFunctionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonFunctionViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonFunctionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonFunctionViewModel {
        // Every call builds a fresh view model; no instance is cached inside this object.
        return RemoteControlButtonFunctionViewModel()
    }
}
