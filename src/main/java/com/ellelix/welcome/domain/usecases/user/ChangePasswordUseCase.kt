/*
 * Changes a user's password by passing the three Triple strings, in order, to changeUserPassword
 * and subscribing the returned source to the result after Loading is posted.
 */
package com.ellelix.welcome.domain.usecases.user

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.UserRepository

import timber.log.Timber

/**
 * UseCase zmeny hesla
 */
class ChangePasswordUseCase(private val userRepository: UserRepository) :
    MediatorUseCase<Triple<String, String, String>, Unit>() {

    override suspend fun execute(parameters: Triple<String, String, String>) {
        result.postValue(Result.Loading)
        try {
            val source = userRepository.changeUserPassword(
                parameters.first,
                parameters.second,
                parameters.third)
            source.handleSubscribe(result)
        } catch (e: Exception) {
            // Only exceptions thrown while building the source land here; they are logged as
            // warnings and posted as Error.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
