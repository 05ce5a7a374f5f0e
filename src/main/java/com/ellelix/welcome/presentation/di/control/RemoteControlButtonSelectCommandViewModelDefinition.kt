/*
 * Builds the view model for choosing a button's command from four use cases out of the Koin scope,
 * covering automations, automation types, enabled automation outputs and the home.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand.RemoteControlButtonSelectCommandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonSelectCommandViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonSelectCommandViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonSelectCommandViewModel {
        // Arguments are matched by position, so this order must track the constructor; because the
        // four types differ, a misordering fails to compile, and a type missing from the scope
        // throws when invoke runs.
        return RemoteControlButtonSelectCommandViewModel(
            scope.get<GetAutomationUseCase>(),
            scope.get<GetAutomationTypeUseCase>(),
            scope.get<GetEnabledAutomationOutputsUseCase>(),
            scope.get<GetHomeUseCase>()
        )
    }
}
