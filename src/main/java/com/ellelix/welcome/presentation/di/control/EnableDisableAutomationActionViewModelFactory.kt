/*
 * Builds an EnableDisableAutomationActionViewModel from three automation and output use cases
 * resolved by type from the Koin scope. Koin calls this object as a function whenever it needs a
 * new instance.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.EnableOrDisableOutputsUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction.EnableDisableAutomationActionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableDisableAutomationActionViewModelFactory : (Scope, DefinitionParameters) -> EnableDisableAutomationActionViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnableDisableAutomationActionViewModel {
        // The three use cases are passed in the constructor's order: the automation lookup, the
        // output lookup, then the enable-or-disable action. Each must be defined in a loaded Koin
        // module, or this call fails.
        return EnableDisableAutomationActionViewModel(
            scope.get<GetAutomationUseCase>(),
            scope.get<GetAutomationOutputsUseCase>(),
            scope.get<EnableOrDisableOutputsUseCase>()
        )
    }
}
