/*
 * Loads a user from the database by username. invoke returns the user directly, while execute
 * posts Loading and then Success or Error to result.
 */
package com.ellelix.welcome.domain.usecases.user

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.User

/**
 * UseCase vrati usera podla username
 */
class GetUserUseCase(private val userRepository: UserRepository) : MediatorUseCase<String, User>() {

    /**
     * Exceptions from getUserFromDB reach the caller here, as nothing catches them.
     */
    operator fun invoke(username: String): User = userRepository.getUserFromDB(username)
    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {

            result.postValue(Result.Success(userRepository.getUserFromDB(parameters)))
        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }

}
