/*
 * Supplies InsertOrDeleteFavouritesUseCase to Koin, backed by the FavouriteRepository found in the
 * scope given to invoke.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.InsertOrDeleteFavouritesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertOrDeleteFavouritesUseCaseFactory : (Scope, DefinitionParameters) -> InsertOrDeleteFavouritesUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): InsertOrDeleteFavouritesUseCase {
        // The two delete-favourites factories resolve this same FavouriteRepository binding, so
        // all three use cases depend on it.
        val repository = scope.get<FavouriteRepository>()
        return InsertOrDeleteFavouritesUseCase(repository)
    }

}
