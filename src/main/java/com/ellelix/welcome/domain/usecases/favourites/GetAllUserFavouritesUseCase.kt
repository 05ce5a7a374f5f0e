/*
 * Reads all of one user's favourites, ordered by rank, directly from the repository.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.presentation.entity.favourite.Favourite

class GetAllUserFavouritesUseCase(
    private val favouriteRepository: FavouriteRepository
) {
        /**
         * Runs synchronously and returns the repository's list unchanged, with no Loading or Error
         * reporting.
         */
        fun invoke(username: String): List<Favourite> {
        return favouriteRepository.getAllUserFavouritesOrderByRank(username)
    }
}
