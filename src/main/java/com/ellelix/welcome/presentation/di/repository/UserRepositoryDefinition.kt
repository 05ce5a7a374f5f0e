/*
 * Builds UserRepository for Koin from a user DAO and a credentials repository, both resolved from
 * the scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    /**
     * Each scope.get() infers its type from the matching parameter of provideUserRepository;
     * parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRepository =
        provideUserRepository(
            userDao = scope.get(),
            credentialsRepository = scope.get()
        )
}
