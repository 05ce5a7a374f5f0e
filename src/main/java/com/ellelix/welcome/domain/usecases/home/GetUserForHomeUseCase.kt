/*
 * Resolves one user of a home for the home screen. It posts Loading on the inherited result, then
 * either a Success or a UserNotFoundException error. It loads the home and matches stored users
 * against the home's member list to attach each user's home role. It then picks the requested user
 * from that matched list or, for temporary users, from the temporary-user store keyed by the
 * home's cloud ID.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.data.mappers.toUserEntity
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.UserNotFoundException
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role

class GetUserForHomeUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val userRepository: UserRepository,
    private val tempUserRepository: TempUserRepository
) :
    MediatorUseCase<GetUserForHomeUseCaseParameters, User>() {

    override suspend fun execute(parameters: GetUserForHomeUseCaseParameters) {
        result.postValue(Result.Loading)

        val home = getHomeUseCase.invoke(parameters.username, parameters.homeId)

        val existingUsers = userRepository.getAllUsers()
        val users = home?.users ?: emptyList()
        val allUsers = getHomeUsers(existingUsers, users)

        // Both a cloud ID on the home and a numeric userCloudId are required; for example "42"
        // goes on as 42L, while "abc" or an empty string falls through to the not-found error.
        if (home != null && home.cloudID != null
            && parameters.userCloudId.toLongOrNull() != null
        ) {
            var user: User? = null
            if (!parameters.isTempUser) {
                user = allUsers.firstOrNull { it.cloudID == parameters.userCloudId.toLong() }
            } else {
                // Temporary users are not taken from the home's member list; they are read from
                // the temporary store and mapped to a User.
                val tempUserDB =
                    tempUserRepository.getTempUserDB(home.cloudID!!, parameters.userCloudId.toLong())
                if (tempUserDB != null) {
                    user = tempUserDB.toUserEntity()
                }
            }

            result.postValue(
                user?.let {
                    Result.Success(
                        it
                    )
                } ?: getErrorUserNotFound())

        } else {
            result.postValue(getErrorUserNotFound())
        }
    }


    /**
     * Keeps stored users whose cloudID appears in the home's member list, in stored order, and
     * sets userRoleHome on each from the first matching membership's role; stored users with no
     * membership are dropped.
     */
    private fun getHomeUsers(existingUsers: List<User>, homeUsers: List<UserHome>): List<User> {
        val users = ArrayList<User>()
        for (user in existingUsers) {
            if (homeUsers.any { it.userCloudId == user.cloudID }) {
                val userHome = homeUsers.first { it.userCloudId == user.cloudID }
                user.userRoleHome = Role.RoleType.getUserRoleValue(userHome.role)
                users.add(user)
            }
        }
        return users
    }

    private fun getErrorUserNotFound() =
        Result.Error(UserNotFoundException())

}
