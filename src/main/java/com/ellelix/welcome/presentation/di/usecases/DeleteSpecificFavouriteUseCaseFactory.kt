/*
 * Supplies Koin with a DeleteSpecificFavouriteUseCase, taking its one FavouriteRepository
 * dependency from the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.DeleteSpecificFavouriteUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [DeleteSpecificFavouriteUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object DeleteSpecificFavouriteUseCaseFactory :
    (Scope, DefinitionParameters) -> DeleteSpecificFavouriteUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteSpecificFavouriteUseCase {
        // Each invoke builds a new instance; if no FavouriteRepository is defined for this scope,
        // Koin's get throws and nothing is built.
        return DeleteSpecificFavouriteUseCase(
            favouriteRepository = scope.get<FavouriteRepository>()
        )
    }
}
