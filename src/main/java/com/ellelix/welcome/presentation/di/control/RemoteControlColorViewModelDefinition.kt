/*
 * Supplies the remote control color view model to Koin; it has no constructor dependencies.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor.RemoteControlColorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlColorViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlColorViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlColorViewModel {
        // Each invocation constructs a separate instance.
        return RemoteControlColorViewModel()
    }
}
