/*
 * Removes a user from a home through the repository after resolving both cloud ids. The Triple
 * carries the username (first), the value passed to GetUserUseCase (second) and the local home id
 * (third). Loading is posted first. The repository stream is handed to handleSubscribe with
 * result, and exceptions thrown along the way are logged and posted as Error.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import timber.log.Timber

class DeleteUserFromHomeUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val homeRepository: HomeRepository

) :
    MediatorUseCase<Triple<String, String, Int>, Unit>() {
    override suspend fun execute(parameters: Triple<String, String, Int>) {
        result.postValue(Result.Loading)
        try {
            val home = getHomeUseCase.invoke(parameters.first, parameters.third)
            val homeCloudIdString = home?.cloudID
            val userCloudId = getUserUseCase.invoke(parameters.second).cloudID
            // The home must exist and its cloudID must parse as Int, e.g. "17" gives 17 while
            // "abc" gives null. The user's cloudID must be non-null. If either check fails, no
            // call is made and nothing after Loading is posted.
            homeCloudIdString?.toIntOrNull()?.let { homeCloudId ->
                userCloudId?.let {
                    homeRepository.deleteUserFromHome(
                            parameters.first,
                            homeCloudId,
                            userCloudId
                        ).handleSubscribe(result)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
