/*
 * Supplies Koin with a GetAutomationFromCloudUseCase; its only dependency, AutomationRepository,
 * is looked up in the calling scope when invoke runs.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAutomationFromCloudUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAutomationFromCloudUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAutomationFromCloudUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAutomationFromCloudUseCase {
        // A new instance is built per invoke; a missing AutomationRepository definition makes
        // Koin's get throw.
        return GetAutomationFromCloudUseCase(
            automationRepository = scope.get<AutomationRepository>()
        )
    }
}
