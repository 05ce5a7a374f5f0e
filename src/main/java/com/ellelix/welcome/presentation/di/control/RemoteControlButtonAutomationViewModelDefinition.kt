/*
 * Builds the button automation view model from three use cases resolved out of the Koin scope: one
 * for accessory automations, one for user environments of a specific home, and one for the home
 * itself.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation.RemoteControlButtonAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlButtonAutomationViewModelDefinition :
    (Scope, DefinitionParameters) -> RemoteControlButtonAutomationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteControlButtonAutomationViewModel {
        // Positional arguments must follow the constructor order; each reified type is distinct,
        // so a swap is caught by the compiler.
        return RemoteControlButtonAutomationViewModel(
            scope.get<GetAllAccessoryAutomationsUseCase>(),
            scope.get<GetAllUserEnvironmentsForSpecificHomeUseCase>(),
            scope.get<GetHomeUseCase>()
        )
    }
}
