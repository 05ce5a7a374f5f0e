/*
 * Deletes the given home favourites and reports Loading, then the outcome, through the inherited
 * result. Failures thrown while starting the call are logged and posted as an Error.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.FavouriteRepository

class DeleteAllHomeFavouritesUseCase(
    private val favouriteRepository: FavouriteRepository
) : MediatorUseCase<DeleteAllHomeFavouritesParameters, Unit>() {
    override suspend fun execute(parameters: DeleteAllHomeFavouritesParameters) {
        result.postValue(Result.Loading)
        try {
            // This makes the same repository call, deleteAllFavouritesEverywhere, as
            // DeleteAllFavouritesUseCase, so the same list gives the same result.
            val single = favouriteRepository.deleteAllFavouritesEverywhere(parameters.favouriteList)
            single.handleSubscribe(result)
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
