/*
 * Lists installers for the homes the user administers. execute posts Loading, loads the user's
 * homes, and keeps those where the user's role equals the administrator value. It then turns their
 * cloud IDs into Ints and subscribes to the repository's installer lookup for those homes, posting
 * Success with the list or Error.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.repositories.TelemanagementRepository
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.entity.settings.Role

class GetAutomationsSharedWithInstallersUseCase(
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val telemanagementRepository: TelemanagementRepository
) : MediatorUseCase<String, List<HomeSharedWithInstallers>>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            val listOfHomes = getAllUserHomeUseCase.invoke(parameters)

            // Cloud IDs that don't parse as Int are dropped later by mapNotNull: administered
            // homes with cloudIDs "12" and "x7" give homeIds [12].
            val listOfHomesFiltered = listOfHomes
                .filter {
                    // A home with a null cloudID is checked with an empty string as its ID. Only
                    // an exact match with Role.RoleType.ADMINISTRATOR.value keeps the home.
                    getCurrentHomeUserPermissionUseCase.invoke(
                        parameters,
                        it.cloudID ?: ""
                    ) == Role.RoleType.ADMINISTRATOR.value
                }
                .toMutableList()

            // Use getInstallersForHomes with the filtered list of home IDs
            telemanagementRepository.getInstallersForHomes(
                homeIds = listOfHomesFiltered.mapNotNull { it.cloudID?.toIntOrNull() }
            )
                .subscribe(
                    { installedHomes ->
                        result.postValue(Result.Success(installedHomes))
                    },
                    { error ->
                        (error as? Exception)?.let {
                            result.postValue(Result.Error(it))
                        }
                    }
                )
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }
}
