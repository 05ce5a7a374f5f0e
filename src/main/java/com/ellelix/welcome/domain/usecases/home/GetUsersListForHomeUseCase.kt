/*
 * Builds the list of users that a given username may see for a home, posting Loading and then a
 * Success list on the inherited result. Stored users are matched to the home's members along with
 * their home role. Active temporary users fetched from the cloud are added to them. The list is
 * then narrowed by the requesting user's role. If the cloud fetch fails, the same result is built
 * from members alone.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.data.mappers.toUserEntity
import com.ellelix.welcome.data.utils.DatePattern
import com.ellelix.welcome.data.utils.getUTCTimezone
import com.ellelix.welcome.data.utils.toCalendar
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.TemporaryUser
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import java.util.Calendar

class GetUsersListForHomeUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val userRepository: UserRepository,
    private val tempUserRepository: TempUserRepository
) :
    MediatorUseCase<Pair<String, Int>, List<User>>() {

    override suspend fun execute(parameters: Pair<String, Int>) {

        result.postValue(Result.Loading)

        val home = getHomeUseCase.invoke(parameters.first, parameters.second)

        val existingUsers = userRepository.getAllUsers()

        // A missing home, or a cloud ID that does not parse as an Int, ends execution here with
        // nothing posted after Loading.
        getUsersTempFromCloud(
            home?.cloudID?.toIntOrNull() ?: return,
            home,
            existingUsers,
            parameters.first
        )
    }


    private fun getUsersTempFromCloud(
        homeCloudId: Int,
        home: Home,
        existingUsers: List<User>,
        username: String
    ) {

        tempUserRepository.getTemporaryUsersForHomeFromCloud(homeCloudId).subscribe({ tempUsers ->
            val allUsers = ArrayList<User>()
            allUsers.addAll(getHomeUsers(existingUsers, home.users ?: emptyList()))
            allUsers.addAll(filterActiveTempUsers(tempUsers).map {
                it.toUserEntity()
            })
            val filteredUsers = getFilteredUsers(username, allUsers)
            result.postValue(Result.Success(filteredUsers))
        }, {
            val allUsers = ArrayList<User>()
            allUsers.addAll(
                getHomeUsers(
                    existingUsers,
                    home.users ?: emptyList()
                )
            )
            val filteredUsers = getFilteredUsers(username, allUsers)
            result.postValue(Result.Success(filteredUsers))
        })
    }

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

    /**
     * Administrators get every user, anyone else gets only themselves, and a username not in the
     * list yields an empty list; for example, with alice as administrator and bob as a member,
     * alice sees both while bob sees just bob.
     */
    private fun getFilteredUsers(
        username: String, users: List<User>
    ): List<User> {
        val user = users.firstOrNull { it.username == username }
        return user?.let {

            when (Role.RoleType.getUserRole(user.userRoleHome)) {
                Role.RoleType.ADMINISTRATOR -> {
                    users
                }
                else -> {
                    listOf(user)
                }

            }

        } ?: emptyList()

    }

    /**
     * Keeps temporary users whose end time, parsed with the timestamp pattern, is later than the
     * current UTC time; users with no end time are always kept.
     */
    private fun filterActiveTempUsers(tempUsers: List<TemporaryUser>): List<TemporaryUser> {
        return tempUsers.filter {
            if (it.timeFrameEnd != null) {
                val endDate =
                    it.timeFrameEnd!!.toCalendar(DatePattern.BASIC_DATE_WITH_TIMESTAMP_WITH_TIME)
                endDate.timeInMillis > Calendar.getInstance(getUTCTimezone()).timeInMillis
            } else {
                true// if not have end date
            }
        }
    }

}
