/*
 * Creates a DeleteAllFavouritesUseCase whenever Koin calls this definition object, wiring in the
 * FavouriteRepository resolved from the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllFavouritesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAllFavouritesUseCaseFactory : (Scope, DefinitionParameters) -> DeleteAllFavouritesUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): DeleteAllFavouritesUseCase {
        // Koin throws here if the scope has no FavouriteRepository definition, so that binding
        // must be registered.
        val repository = scope.get<FavouriteRepository>()
        return DeleteAllFavouritesUseCase(repository)
    }

}
