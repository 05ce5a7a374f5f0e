/*
 * Deletes one favourite through the repository and reports the outcome through the inherited
 * result, without a shared subscribe helper. Loading is posted first. Completion of the delete
 * posts Success(Unit), and a stream error posts Error.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import io.reactivex.rxjava3.core.Observable

class DeleteSpecificFavouriteUseCase(
    private val favouriteRepository: FavouriteRepository
) : MediatorUseCase<DeleteSpecificFavouriteParameters, Unit>() {
    override suspend fun execute(parameters: DeleteSpecificFavouriteParameters) {
        result.postValue(Result.Loading)
        try {
            val observableList = mutableListOf<Observable<Any>>()
            observableList.add(
                    favouriteRepository.deleteSpecificFavouriteEverywhere(parameters.favourite)
                            .toObservable()
            )
            // With only one source, concatDelayError behaves like that source alone. The error is
            // emitted right after it fails.
            Observable.concatDelayError(observableList)
                    .doOnComplete {
                        // The Success value is posted from doOnComplete, before the empty
                        // onComplete of the subscriber runs.
                        result.postValue(Result.Success(Unit))
                    }
                    .subscribe({}, {
                        (it as? Exception)?.let { exception ->
                            result.postValue(Result.Error(exception))
                        }
                    })
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
