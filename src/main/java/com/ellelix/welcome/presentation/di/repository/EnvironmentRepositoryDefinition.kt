/*
 * Koin definition that builds EnvironmentRepository from a resource provider, an environment DAO
 * and the automation repository, each fetched from the scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.EnvironmentRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnvironmentRepositoryDefinition : Function2<Scope, DefinitionParameters, EnvironmentRepository> {
    /**
     * Every argument is resolved, in the order written, before provideEnvironmentRepository runs;
     * parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnvironmentRepository =
        provideEnvironmentRepository(
            resourceProvider = scope.get(),
            environmentDao = scope.get(),
            automationRepository = scope.get()
        )
}
