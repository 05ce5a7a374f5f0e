/*
 * Creates the automation-action runner use case for Koin, resolving both the home use case and the
 * automation repository from the scope during invocation.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.RunAutomationActionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RunAutomationActionUseCaseFactory : Function2<Scope, DefinitionParameters, RunAutomationActionUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RunAutomationActionUseCase {
        return RunAutomationActionUseCase(
            getHomeUseCase = scope.get(), automationRepository = scope.get()
        )
    }
}
