/*
 * Deletes a user by passing both Pair strings, in order, to deleteUserEverywhere and subscribing
 * the returned source to the result after posting Loading.
 */
package com.ellelix.welcome.domain.usecases.user

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.UserRepository

import timber.log.Timber

/**
 * Usecase na vymazanie speceifickeho usera
 */
class DeleteUserUseCase(private val userRepository: UserRepository) :
    MediatorUseCase<Pair<String, String>, Unit>() {

    override suspend fun execute(parameters: Pair<String, String>) {
        result.postValue(Result.Loading)
        try {
            val source = userRepository.deleteUserEverywhere(
                parameters.first,
                parameters.second)
            source.handleSubscribe(result)
        } catch (e: Exception) {
            // Exceptions thrown while the source is being built are logged and then posted as
            // Error.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
