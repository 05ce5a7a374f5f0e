/*
 * Builds an AddNewEnvironmentUseCase for the Koin container by pulling its EnvironmentRepository
 * from the scope that asks for it.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.usecases.environment.AddNewEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddNewEnvironmentUseCaseFactory : Function2<Scope, DefinitionParameters, AddNewEnvironmentUseCase> {
    /**
     * Each call constructs a new use case, and scope.get throws if no EnvironmentRepository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddNewEnvironmentUseCase  =
        AddNewEnvironmentUseCase(scope.get<EnvironmentRepository>())
}
