/*
 * Builds the core-creation use case for Koin, resolving the home use case and two repositories
 * from the scope each time the definition runs.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.CreateCoreUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateCoreUseCaseFactory : Function2<Scope, DefinitionParameters, CreateCoreUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CreateCoreUseCase {
        // If no definition is registered for any of these parameter types, Koin throws here and no
        // instance is created.
        return CreateCoreUseCase(
            getHomeUseCase = scope.get(), accessoryRepository = scope.get(), credentialsRepository = scope.get()
        )
    }
}
