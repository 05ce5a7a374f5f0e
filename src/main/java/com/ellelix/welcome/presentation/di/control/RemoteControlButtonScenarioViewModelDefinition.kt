/*
 * Builds the button scenario view model from two use cases resolved in the Koin scope, one listing
 * scenes and one fetching the home.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario.RemoteControlButtonScenarioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonScenarioViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonScenarioViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonScenarioViewModel {
        // The scenes use case must come first to match the constructor; an unbound type makes
        // resolution throw here.
        return RemoteControlButtonScenarioViewModel(
            scope.get<GetAllScenesUseCase>(),
            scope.get<GetHomeUseCase>()
        )
    }
}
