/*
 * Runs user registration as a mediator use case, reporting through the shared result: Loading
 * first, then whatever handleSubscribe posts from the repository's register stream.
 */
package com.ellelix.welcome.domain.usecases.registration_information

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository

class RegisterUserUseCase(
    private val registrationInformationRepository: RegistrationInformationRepository
) : MediatorUseCase<RegisterUserParameters, Unit>() {
    override suspend fun execute(parameters: RegisterUserParameters) {
        // Posted before the call, so observers see progress even if register throws at once.
        result.postValue(Result.Loading)

        try {
            registrationInformationRepository.register(
                application = parameters.application,
                registrationInformation = parameters.registrationInformation
            ).handleSubscribe(result)
        } catch (e: Exception) {
            // A failure while building or subscribing to the register call becomes an Error result
            // instead of escaping execute.
            result.postValue(Result.Error(e))
        }
    }
}
