/*
 * Posts Loading, passes the triple's two Strings and Long to addNewEnvironment in order, and hands
 * the returned value with the result holder to handleSubscribe. Synchronous exceptions are logged
 * and posted as Error.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import timber.log.Timber

class AddNewEnvironmentUseCase(private val environmentRepository: EnvironmentRepository) :
    MediatorUseCase<Triple<String, String, Long>, Unit>() {
    override suspend fun execute(parameters: Triple<String, String, Long>) {
        // Loading is posted before the repository call, so observers see it even when that call
        // throws.
        result.postValue(Result.Loading)
        try {
            val repoResult =
                environmentRepository.addNewEnvironment(parameters.first, parameters.second, parameters.third)
            repoResult.handleSubscribe(result)
        } catch (exception: Exception) {
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }


}
