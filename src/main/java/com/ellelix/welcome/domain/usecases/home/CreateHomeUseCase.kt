/*
 * Asks the repository to create a home for a user and forwards the outcome into the inherited
 * result. Loading is posted first. Exceptions thrown while building the call are logged and then
 * posted as Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.HomeRepository
import timber.log.Timber

class CreateHomeUseCase(private val homeRepository: HomeRepository) :
    MediatorUseCase<CreateHomeParameters, Unit>() {

    override suspend fun execute(parameters: CreateHomeParameters) {
        result.postValue(Result.Loading)

        try {
            homeRepository.createNewHome(parameters.home, parameters.username).handleSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
