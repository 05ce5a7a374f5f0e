/*
 * Updates one environment through the repository and reports Loading, then the outcome, through
 * the inherited result. Any exception thrown while starting the call is logged and posted as an
 * Error.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.EnvironmentRepository

class UpdateEnvironmentUseCase(
    private val environmentRepository: EnvironmentRepository
) : MediatorUseCase<Triple<String, Long, String>, Unit>() {
    override suspend fun execute(parameters: Triple<String, Long, String>) {
        result.postValue(Result.Loading)
        try {
            // The Triple's parts are passed by position. The first and third are both String, so
            // swapping them still compiles.
            environmentRepository.updateEnvironment(parameters.first, parameters.second, parameters.third).handleSubscribe(result)
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
