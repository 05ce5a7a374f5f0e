/*
 * Supplies Koin with a GetAllCoreAutomationsWithPushEnabledUseCase wired to the
 * AutomationRepository found in the calling scope; GetAllDevicesWithPushEnabledUseCaseFactory asks
 * the scope for this same use case type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllCoreAutomationsWithPushEnabledUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllCoreAutomationsWithPushEnabledUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllCoreAutomationsWithPushEnabledUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllCoreAutomationsWithPushEnabledUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllCoreAutomationsWithPushEnabledUseCase {
        // A new instance is built per invoke; a missing AutomationRepository definition makes
        // Koin's get throw.
        return GetAllCoreAutomationsWithPushEnabledUseCase(
            automationRepository = scope.get<AutomationRepository>()
        )
    }
}
