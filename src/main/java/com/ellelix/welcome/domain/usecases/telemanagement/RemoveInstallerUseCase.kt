/*
 * Removes an installer in two ordered steps: first the user is deleted from the accessory, then
 * the installer is removed through the repository. Loading is posted first. Both repository
 * sources are then turned into observables, concatenated, and the combined stream is handed to
 * handleObservableSubscribe with the shared result.
 */
package com.ellelix.welcome.domain.usecases.telemanagement

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.repositories.TelemanagementRepository

import io.reactivex.rxjava3.core.Observable

class RemoveInstallerUseCase(
    private val telemanagementRepository: TelemanagementRepository
) :
    MediatorUseCase<RemoveInstallerUseCaseParams, Unit>() {
    override suspend fun execute(parameters: RemoveInstallerUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            val deleteUserFromAccessoryObservable =
                telemanagementRepository.removeUserFromAccessory(
                    parameters.accessoryMacAddress,
                    parameters.usernameOnAccessory
                )

            val removeInstallerObservable =
                telemanagementRepository.removeInstaller(parameters.automationCloudId, parameters.companyId, parameters.username)

            // Concat subscribes to the removeInstaller source only after the accessory step
            // completes, so an error in the accessory step stops the second step from running.
            val source = Observable.concat(listOf(
                deleteUserFromAccessoryObservable.toObservable(),
                removeInstallerObservable.toObservable()
            ))

            source.handleObservableSubscribe(result)

        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }
}
