/*
 * Supplies Koin with a GetAllHomeFavouritesOrderByRankUseCase backed by the FavouriteRepository
 * found in the calling scope, the same repository type that the other favourite factories here
 * resolve.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.GetAllHomeFavouritesOrderByRankUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllHomeFavouritesOrderByRankUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllHomeFavouritesOrderByRankUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllHomeFavouritesOrderByRankUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAllHomeFavouritesOrderByRankUseCase {
        // A new instance is built per invoke; Koin's get throws if FavouriteRepository has no
        // definition.
        return GetAllHomeFavouritesOrderByRankUseCase(
            favouriteRepository = scope.get<FavouriteRepository>()
        )
    }
}
