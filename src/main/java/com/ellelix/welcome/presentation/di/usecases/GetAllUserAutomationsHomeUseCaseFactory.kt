/*
 * Defines how Koin builds the use case listing a user's home automations; the automation
 * repository it needs is looked up in the scope at construction time.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllUserAutomationsHomeUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllUserAutomationsHomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAllUserAutomationsHomeUseCase {
        return GetAllUserAutomationsHomeUseCase(
            automationRepository = scope.get()
        )
    }
}
