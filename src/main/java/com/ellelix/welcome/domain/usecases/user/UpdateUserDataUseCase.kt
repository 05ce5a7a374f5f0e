/*
 * Updates a user's profile by passing each UpdateUserDataParameters field by name to
 * updateUserDataEverywhere. After Loading is posted, the returned source is subscribed to the
 * result.
 */
package com.ellelix.welcome.domain.usecases.user

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.UserRepository

import timber.log.Timber

/**
 * Useecase na update userovych info
 */
class UpdateUserDataUseCase (private val userRepository: UserRepository) :
    MediatorUseCase<UpdateUserDataParameters, Unit>() {

    override suspend fun execute(parameters: UpdateUserDataParameters) {
        result.postValue(Result.Loading)
        try {
            // Named arguments keep the six fields, several of them plain strings, from being
            // swapped by position.
            val source = userRepository.updateUserDataEverywhere(
                userMail = parameters.userMail,
                userBirthDate = parameters.userBirthDate,
                userName = parameters.userName,
                userGender = parameters.userGender,
                userSurname = parameters.userSurname,
                userPhone = parameters.userPhone
            )
            source.handleSubscribe(result)
        } catch (e: Exception) {
            // Only failures while building the source are caught, logged and posted as Error.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }

}
