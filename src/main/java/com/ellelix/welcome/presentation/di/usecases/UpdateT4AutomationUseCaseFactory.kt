/*
 * Supplies Koin with an UpdateT4AutomationUseCase, resolving its one AutomationRepository
 * dependency from the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.UpdateT4AutomationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [UpdateT4AutomationUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object UpdateT4AutomationUseCaseFactory :
    (Scope, DefinitionParameters) -> UpdateT4AutomationUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateT4AutomationUseCase {
        // Each invoke builds a new instance; Koin's get throws if AutomationRepository has no
        // definition reachable from this scope.
        return UpdateT4AutomationUseCase(
            automationRepository = scope.get<AutomationRepository>()
        )
    }
}
