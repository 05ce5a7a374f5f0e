/*
 * Applies a batch of favourite changes for a cloud home and reports progress through the inherited
 * result. Loading is posted first. The delete step and then the cloud save step are subscribed one
 * after the other. The combined stream is handed to handleObservableSubscribe. Exceptions thrown
 * while the chain is being built are logged and posted as Error.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class InsertOrDeleteFavouritesUseCase(private val favouriteRepository: FavouriteRepository) :
    MediatorUseCase<InsertOrDeleteFavouritesParameters, Unit>() {

    override suspend fun execute(parameters: InsertOrDeleteFavouritesParameters) {
        result.postValue(Result.Loading)

        try {

            // Order matters: concat subscribes to the save only after the delete completes.
            val favouritesFlow = mutableListOf<Observable<out Any>>()
            favouritesFlow.add(favouriteRepository.deleteAllFavouritesEverywhere(parameters.removeFavouritesList).toObservable())
            val save = favouriteRepository.saveFavouriteOnCloudDB(parameters.username, parameters.homeIdOnCloud, parameters.addNewFavouritesList)
                .toObservable()
            favouritesFlow.add(save)

            // The delay is the number of steps in seconds, so two steps give two seconds; RxJava
            // forwards errors without this delay.
            Observable.concat(favouritesFlow)
                    .delay(favouritesFlow.size.toLong(), TimeUnit.SECONDS).handleObservableSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
