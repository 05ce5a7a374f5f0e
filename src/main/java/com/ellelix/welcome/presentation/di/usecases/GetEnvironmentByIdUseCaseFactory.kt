/*
 * Supplies Koin with a GetEnvironmentByIdUseCase, wired to the EnvironmentRepository resolved from
 * the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.usecases.environment.GetEnvironmentByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetEnvironmentByIdUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetEnvironmentByIdUseCaseFactory :
    (Scope, DefinitionParameters) -> GetEnvironmentByIdUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEnvironmentByIdUseCase {
        // Each invoke constructs a new instance; if EnvironmentRepository cannot be resolved,
        // Koin's get throws before construction.
        return GetEnvironmentByIdUseCase(
            environmentRepository = scope.get<EnvironmentRepository>()
        )
    }
}
