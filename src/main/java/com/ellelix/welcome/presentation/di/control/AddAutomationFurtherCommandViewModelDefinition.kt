/*
 * Builds an AddAutomationFurtherCommandViewModel by resolving its two use cases from the Koin
 * scope it is given. Its scope-plus-parameters signature matches a Koin definition lambda, so it
 * can be passed wherever a module or scope block expects one.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand.AddAutomationFurtherCommandViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddAutomationFurtherCommandViewModelDefinition :
    Function2<Scope, DefinitionParameters, AddAutomationFurtherCommandViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AddAutomationFurtherCommandViewModel =
        AddAutomationFurtherCommandViewModel(
            scope.get<GetAutomationUseCase>(),
            scope.get<GetAutomationOutputsUseCase>()
        )
}
