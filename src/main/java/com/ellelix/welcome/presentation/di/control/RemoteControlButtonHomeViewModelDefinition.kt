/*
 * Provides the button home view model to Koin; the constructor is parameterless, so no dependency
 * is pulled from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome.RemoteControlButtonHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonHomeViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonHomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonHomeViewModel {
        // Each invocation returns a newly constructed instance.
        return RemoteControlButtonHomeViewModel()
    }
}
