/*
 * Gives Koin a factory for the remote control buttons view model, whose only dependency is the
 * ResourceProvider taken from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons.RemoteControlButtonsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonsViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonsViewModel {
        // If no ResourceProvider is bound in the scope, resolution throws here and no view model
        // is built.
        return RemoteControlButtonsViewModel(
            scope.get<ResourceProvider>()
        )
    }
}
