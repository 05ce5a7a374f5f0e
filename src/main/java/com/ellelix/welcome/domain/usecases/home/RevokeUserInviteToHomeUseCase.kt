/*
 * Revokes a pending home invitation identified by a numeric user ID string, posting Loading first
 * and an Error on any failure.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.exceptions.RevokeInviteUserToHomeException
import com.ellelix.welcome.domain.repositories.HomeRepository
import timber.log.Timber

class RevokeUserInviteToHomeUseCase(private val homeRepository: HomeRepository) :
    MediatorUseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            val userId = parameters.toLongOrNull()
            // A string that is not a Long throws RevokeInviteUserToHomeException, which the catch
            // below logs and posts like any other error.
            userId?.also {
                homeRepository.revokeUserInvitationForHome(userId).handleSubscribe(result)
            } ?: throw RevokeInviteUserToHomeException()
        } catch (ex: Exception) {
            Timber.w(ex)
            result.postValue(Result.Error(ex))
        }
    }
}
