/*
 * Supplies Koin with a GetAllUserEnvironmentsForSpecificHomeUseCase wired to the
 * EnvironmentRepository found in the calling scope; GetDefaultEnvironmentUseCaseFactory and
 * GetEnvironmentByIdUseCaseFactory take the same repository type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllUserEnvironmentsForSpecificHomeUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllUserEnvironmentsForSpecificHomeUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllUserEnvironmentsForSpecificHomeUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAllUserEnvironmentsForSpecificHomeUseCase {
        // Every invoke builds a new instance; if EnvironmentRepository has no definition reachable
        // from this scope, Koin's get throws.
        return GetAllUserEnvironmentsForSpecificHomeUseCase(
            environmentRepository = scope.get<EnvironmentRepository>()
        )
    }
}
