/*
 * Provides the remote control model wizard view model to Koin; nothing is resolved from the scope
 * since the constructor takes no arguments.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard.RemoteControlModelWizardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlModelWizardViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlModelWizardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlModelWizardViewModel {
        // A fresh instance is returned on every call.
        return RemoteControlModelWizardViewModel()
    }
}
