/*
 * Koin definition function that builds GetCoreForHomeUseCase from a home use case and the
 * accessory repository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCoreForHomeUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetCoreForHomeUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCoreForHomeUseCase {
        // The nested use case is itself resolved from the scope, so its own dependencies are built
        // before this constructor runs.
        return GetCoreForHomeUseCase(
            getHomeUseCase = scope.get(),
            accessoryRepository = scope.get()
        )
    }
}
