/*
 * Redeems a code through the home repository, posting Loading and then the returned Int as Success
 * or the failure as Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.HomeRepository
import timber.log.Timber

class RedeemCodeUseCase(private val homeRepository: HomeRepository) :
    MediatorUseCase<RedeemCodeParameters, Int>() {

    override suspend fun execute(parameters: RedeemCodeParameters) {
        result.postValue(Result.Loading)
        try {
            homeRepository.redeemCode(
                parameters.username,
                parameters.redeemCode,
                parameters.userSessionId
            ).subscribe(
                {
                    result.postValue(Result.Success(it))
                }, {
                    // Stream errors are posted only when they are Exceptions; the outer catch
                    // handles failures thrown while setting up the call.
                    if (it is Exception) result.postValue(Result.Error(it))
                })

        } catch (ex: Exception) {
            Timber.w(ex)
            result.postValue(Result.Error(ex))
        }
    }
}
