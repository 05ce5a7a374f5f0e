/*
 * Provides the Koin definition for the use case that gets all accessory automations, wiring in
 * only the automation repository resolved from the current scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllAccessoryAutomationsUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllAccessoryAutomationsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAllAccessoryAutomationsUseCase {
        // The type that get() looks up is inferred from the constructor parameter it fills.
        return GetAllAccessoryAutomationsUseCase(
            automationRepository = scope.get()
        )
    }
}
