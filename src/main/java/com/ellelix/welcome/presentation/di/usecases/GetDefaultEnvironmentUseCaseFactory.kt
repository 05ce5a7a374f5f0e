/*
 * Supplies Koin with a GetDefaultEnvironmentUseCase whose single dependency,
 * EnvironmentRepository, is taken from the calling scope at invoke time.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetDefaultEnvironmentUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetDefaultEnvironmentUseCaseFactory :
    (Scope, DefinitionParameters) -> GetDefaultEnvironmentUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetDefaultEnvironmentUseCase {
        // A new instance is built per invoke; Koin's get throws when EnvironmentRepository has no
        // definition.
        return GetDefaultEnvironmentUseCase(
            environmentRepository = scope.get<EnvironmentRepository>()
        )
    }
}
