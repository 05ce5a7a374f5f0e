/*
 * Pushes the given favourites' ranking through the repository and mirrors the outcome into the
 * inherited result. Loading is posted first. The ranking update is wrapped as a single Observable
 * and handed to handleObservableSubscribe. Exceptions thrown while the chain is being built are
 * logged and posted as Error.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class UpdateFavouriteUseCase(private val favouriteRepository: FavouriteRepository) :
    MediatorUseCase<UpdateFavouriteParameters, Unit>() {

    override suspend fun execute(parameters: UpdateFavouriteParameters) {
        result.postValue(Result.Loading)

        try {

            val flowsOfFavourite = mutableListOf<Observable<Any>>()
            flowsOfFavourite.add(
                favouriteRepository.updateFavouriteRankingEverywhere(parameters.favouriteList)
                    .toObservable()
            )

            // The list has one element, so concatDelayError behaves like that single stream;
            // errors arrive after it terminates.
            Observable.concatDelayError(flowsOfFavourite).handleObservableSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
