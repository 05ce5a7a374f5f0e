/*
 * Supplies Koin with a GetAllUserFavouritesUseCase over the FavouriteRepository found in the
 * calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.GetAllUserFavouritesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllUserFavouritesUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllUserFavouritesUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllUserFavouritesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllUserFavouritesUseCase {
        // A new instance is built per invoke; Koin's get throws if no FavouriteRepository
        // definition is reachable from this scope.
        return GetAllUserFavouritesUseCase(
            favouriteRepository = scope.get<FavouriteRepository>()
        )
    }
}
