/*
 * Supplies Koin with a factory for AddScenarioAutomationViewModel. The object has the shape of a
 * Koin definition: it takes the resolving Scope and the call's parameters and returns a new view
 * model built from one home use case, one device-type use case and two listing use cases.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.AddScenarioAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddScenarioAutomationViewModelDefinition :
    Function2<Scope, DefinitionParameters, AddScenarioAutomationViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): AddScenarioAutomationViewModel {
        // The arguments are positional, so their order must match the view model constructor.
        // Kotlin resolves them left to right.
        return AddScenarioAutomationViewModel(
            scope.get<GetHomeUseCase>(),
            scope.get<CheckDeviceTypeUseCase>(),
            scope.get<GetAllUserAutomationsHomeUseCase>(),
            scope.get<GetAllUserEnvironmentsForSpecificHomeUseCase>()
        )
    }
}
