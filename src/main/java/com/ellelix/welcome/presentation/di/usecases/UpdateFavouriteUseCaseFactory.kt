/*
 * Supplies Koin with an UpdateFavouriteUseCase backed by the FavouriteRepository found in the
 * calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.UpdateFavouriteUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [UpdateFavouriteUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object UpdateFavouriteUseCaseFactory :
    (Scope, DefinitionParameters) -> UpdateFavouriteUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateFavouriteUseCase {
        // A new instance is built per invoke; if FavouriteRepository has no definition for this
        // scope, Koin's get throws.
        return UpdateFavouriteUseCase(
            favouriteRepository = scope.get<FavouriteRepository>()
        )
    }
}
