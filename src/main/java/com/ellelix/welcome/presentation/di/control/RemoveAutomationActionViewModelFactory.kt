/*
 * Builds a RemoveAutomationActionViewModel by resolving five use cases from the Koin scope. Two
 * read the automation and its outputs, one finds the rules related to the automation, and two
 * delete outputs and the automation.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.DeleteOutputUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.removeautomationaction.RemoveAutomationActionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveAutomationActionViewModelFactory : (Scope, DefinitionParameters) -> RemoveAutomationActionViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveAutomationActionViewModel {
        // The order follows the constructor: the automation read, the outputs read, the
        // related-rules lookup, output deletion, then automation deletion. All five come from the
        // scope at call time, and a missing definition stops the view model from being created.
        return RemoveAutomationActionViewModel(
            scope.get<GetAutomationUseCase>(),
            scope.get<GetAutomationOutputsUseCase>(),
            scope.get<GetAllRulesRelatedToAutomationUseCase>(),
            scope.get<DeleteOutputUseCase>(),
            scope.get<DeleteAutomationUseCase>()
        )
    }
}
