/*
 * Supplies the button alarm view model to Koin; its constructor takes no arguments, so nothing is
 * resolved from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonalarm.RemoteControlButtonAlarmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonAlarmViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonAlarmViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonAlarmViewModel {
        // A new instance is constructed on every invocation of this definition.
        return RemoteControlButtonAlarmViewModel()
    }
}
