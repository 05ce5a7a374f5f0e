/*
 * Changes another user's role in a home the caller names by its local ID. The local home is
 * resolved to its cloud ID, and the target username is resolved to the user's cloud ID. The
 * repository call runs only once both IDs are present and the home ID parses as an Int. Loading is
 * posted first, and exceptions from the lookups are logged and posted as Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import timber.log.Timber

class ChangeUserPermissionsForHomeUseCase(private val getHomeUseCase: GetHomeUseCase,
                                          private val getUserUseCase: GetUserUseCase,
                                          private val homeRepository: HomeRepository) :
    MediatorUseCase<ChangeUserPermissionsForHomeUseCaseParameters, Unit>() {

    override suspend fun execute(parameters: ChangeUserPermissionsForHomeUseCaseParameters) {
        result.postValue(Result.Loading)

        try {
            // A null home leaves homeIdOnCloud null, which routes to the Error branch below.
            val home = getHomeUseCase.invoke(parameters.username, parameters.localHomeId)
            val homeIdOnCloud = home?.cloudID
            // The user lookup is dereferenced directly, so a failure there surfaces through the
            // catch block.
            val cloudID = getUserUseCase.invoke(parameters.usernameToUpdate).cloudID

            // If the home is missing, its cloud ID isn't numeric, or the user has no cloud ID,
            // an Error is posted after Loading.
            if (homeIdOnCloud != null && cloudID != null && homeIdOnCloud.toIntOrNull() != null) {
                // The toInt call cannot throw here, because toIntOrNull was checked just above.
                homeRepository.changeUserRoleForHome(parameters.username, homeIdOnCloud.toInt(),
                        cloudID, parameters.userRoleToUpdate).handleSubscribe(result)
            } else {
                result.postValue(Result.Error(IllegalStateException("Home or user cloud ID not available")))
            }

        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
