/*
 * Finds a user's role in a home. The user is loaded by username, the home by username and cloud
 * id, and the role comes from the first home user whose cloud id equals the user's. execute posts
 * the role to result, while invoke returns it.
 */
package com.ellelix.welcome.domain.usecases.user

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole

class GetCurrentHomeUserPermissionUseCase(
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) :
    MediatorUseCase<GetCurrentHomeUserPermissionParameters, String>() {
    override suspend fun execute(parameters: GetCurrentHomeUserPermissionParameters) {
        result.postValue(Result.Loading)
        try {
            val user = userRepository.getUserFromDB(parameters.username)
            val permissionData =
                homeRepository.getHomeByCloudIdFromDao(parameters.username, parameters.homeIdOnCloud)
                    ?.users?.firstOrNull { it.userCloudId == user.cloudID }?.role
            // A missing home, no matching user or a null role all end as Error with an empty
            // Exception rather than a default role.
            permissionData?.let { result.postValue(Result.Success(it)) } ?: run { result.postValue(Result.Error(
                Exception()
            )) }

        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }

    operator fun invoke(
        username: String,
        homeIdOnCloud: String
    ): String {
                val user = userRepository.getUserFromDB(username)
                // Unlike execute, missing values fall back through orStandardRole, and exceptions
                // from getUserFromDB propagate to the caller.
                return  homeRepository.getHomeByCloudIdFromDao(username, homeIdOnCloud)
                    ?.let { it.users.firstOrNull {
                        it.userCloudId == user.cloudID
                    }?.role.orStandardRole()}.orStandardRole()
    }
}
