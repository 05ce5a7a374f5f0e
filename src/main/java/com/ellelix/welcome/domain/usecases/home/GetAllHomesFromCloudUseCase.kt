/*
 * Fetches the user's homes from the cloud repository. It posts Loading, then Success with the
 * received list, or Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.presentation.entity.Home
import timber.log.Timber

class GetAllHomesFromCloudUseCase(
    private val homeRepository: HomeRepository
) :
    MediatorUseCase<GetAllHomesFromCloudUseCaseParams, List<Home>>() {

    override suspend fun execute(parameters: GetAllHomesFromCloudUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // The error callback posts Error only when the Throwable is an Exception; any other
            // Throwable leaves result at Loading. The catch below sees only exceptions thrown
            // while setting up the subscription.
            homeRepository.getAllHomesFromCloud(parameters.username).subscribe(
                { homeListReceived ->
                    run {
                        result.postValue(Result.Success(homeListReceived))
                    }
                },
                {
                    (it as? Exception)?.let { exception -> run { result.postValue(Result.Error(exception)) } }
                })
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
