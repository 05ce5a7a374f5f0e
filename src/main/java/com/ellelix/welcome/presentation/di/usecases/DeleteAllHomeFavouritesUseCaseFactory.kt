/*
 * Creates a DeleteAllHomeFavouritesUseCase for Koin, giving it the FavouriteRepository found in
 * the scope passed to invoke.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllHomeFavouritesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAllHomeFavouritesUseCaseFactory : (Scope, DefinitionParameters) -> DeleteAllHomeFavouritesUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): DeleteAllHomeFavouritesUseCase {
        // This resolves the same repository type as DeleteAllFavouritesUseCaseFactory; only the
        // use case built from it differs.
        val repository = scope.get<FavouriteRepository>()
        return DeleteAllHomeFavouritesUseCase(repository)
    }

}
