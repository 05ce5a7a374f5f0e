/*
 * Gives Koin a builder for AddScenarioAutomationActionViewModel that pulls six collaborators from
 * the current scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction.AddScenarioAutomationActionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() takes its type from the named constructor parameter. A missing Koin definition for
 * any of them makes creation fail when the view model is requested.
 */
val AddScenarioAutomationActionViewModelFactory: (Scope.(DefinitionParameters) -> AddScenarioAutomationActionViewModel) = {
    AddScenarioAutomationActionViewModel(
        getHomeUseCase = get(),
        getAutomationUseCase = get(),
        getAutomationTypeUseCase = get(),
        getEnabledAutomationOutputsUseCase = get(),
        getAllAccessoriesHomeFromDBUseCase = get(),
        checkDeviceTypeUseCase = get()
    )
}
