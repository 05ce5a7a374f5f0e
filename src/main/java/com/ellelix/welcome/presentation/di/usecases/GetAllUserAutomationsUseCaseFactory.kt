/*
 * Supplies Koin with a GetAllUserAutomationsUseCase using the AutomationRepository from the
 * calling scope, the same dependency that the other automation factories here also take.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllUserAutomationsUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllUserAutomationsUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllUserAutomationsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllUserAutomationsUseCase {
        // A new instance is built per invoke; get throws when AutomationRepository is undefined.
        return GetAllUserAutomationsUseCase(
            automationRepository = scope.get<AutomationRepository>()
        )
    }
}
