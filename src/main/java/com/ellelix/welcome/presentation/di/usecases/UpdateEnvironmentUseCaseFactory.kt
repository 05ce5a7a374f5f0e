/*
 * Provides UpdateEnvironmentUseCase to dependency injection, built on the EnvironmentRepository
 * from the requesting scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.usecases.environment.UpdateEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateEnvironmentUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateEnvironmentUseCase> {
    /**
     * Shares its single dependency type with the add, remove and devices-update environment
     * factories.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateEnvironmentUseCase =
        UpdateEnvironmentUseCase(scope.get<EnvironmentRepository>())
}
