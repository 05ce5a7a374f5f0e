/*
 * Fetches the installer permission list. execute posts Loading, subscribes to the repository call
 * and posts Success with the list or Error. invoke returns the same Single to callers that
 * subscribe themselves.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.domain.repositories.TelemanagementRepository
import io.reactivex.rxjava3.core.Single

class GetInstallerPermissionsUseCase(
    private val telemanagementRepository: TelemanagementRepository
): MediatorUseCase<String, List<InstallerPermissions>>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            // The String parameter is not used; the repository call takes no arguments.
            telemanagementRepository.getInstallerPermissions()
                .subscribe(
                    { listOfInstallerPermissions ->
                        result.postValue(Result.Success(listOfInstallerPermissions))
                    },
                    { throwable ->
                        (throwable as? Exception)?.let {
                            result.postValue(Result.Error(it))
                        }
                    }
                )
        } catch (exception: Exception) {
            result.postValue(Result.Error(exception))
        }
    }

    /**
     * Leaves result untouched; the caller subscribes and handles failures.
     */
    fun invoke(): Single<List<InstallerPermissions>> = telemanagementRepository.getInstallerPermissions()
}
