/*
 * Defines how Koin builds GetAllUserBIDIAutomationsHomeUseCase, supplying it with the automation
 * repository found in the scope that invokes this definition.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.GetAllUserBIDIAutomationsHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllUserBIDIAutomationsHomeUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllUserBIDIAutomationsHomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAllUserBIDIAutomationsHomeUseCase {
        return GetAllUserBIDIAutomationsHomeUseCase(
            automationRepository = scope.get()
        )
    }
}
