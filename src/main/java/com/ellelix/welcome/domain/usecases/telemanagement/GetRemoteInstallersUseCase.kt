/*
 * Finds the remote installer for a home and company: execute posts Loading, passes both IDs from
 * GetRemoteInstallersUseCaseParams to the repository, and posts Success with the single
 * RemoteInstaller or Error.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.RemoteInstaller
import com.ellelix.welcome.domain.repositories.TelemanagementRepository

class GetRemoteInstallersUseCase(
    private val telemanagementRepository: TelemanagementRepository
): MediatorUseCase<GetRemoteInstallersUseCaseParams, RemoteInstaller>() {

    override suspend fun execute(parameters: GetRemoteInstallersUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            telemanagementRepository.getRemoteInstallers(
                homeIdOnCloud = parameters.homeIdOnCloud,
                companyId = parameters.companyId)
                .subscribe(
                    { remoteInstallerFound ->
                        result.postValue(Result.Success(remoteInstallerFound))
                    },
                    { error ->
                        (error as? Exception)?.let {
                            // Throwables that are not Exceptions post nothing, so result keeps
                            // Loading.
                            result.postValue(Result.Error(it))
                        }
                    }
                )
        } catch (exception: Exception) {
            // Catches only exceptions thrown while the call is made or subscribed; later failures
            // arrive through the error callback above.
            result.postValue(Result.Error(exception))
        }
    }
}
