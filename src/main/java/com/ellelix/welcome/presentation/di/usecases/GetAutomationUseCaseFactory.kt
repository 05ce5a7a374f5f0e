/*
 * Builds the single-automation lookup use case for Koin, handing it the automation repository
 * resolved from whichever scope invokes this definition.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAutomationUseCaseFactory : Function2<Scope, DefinitionParameters, GetAutomationUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAutomationUseCase {
        return GetAutomationUseCase(
            automationRepository = scope.get()
        )
    }
}
