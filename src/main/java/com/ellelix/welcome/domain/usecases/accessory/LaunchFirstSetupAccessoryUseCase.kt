/*
 * Starts an accessory's first setup through the repository's firstSetupAccessory Single. invoke
 * hands that Single back for the caller to subscribe to, while execute subscribes itself and posts
 * Loading, then Success or Error, to the mediator result.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.FirstAccessorySetupFailed
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Single

class LaunchFirstSetupAccessoryUseCase (
    private val accessoryRepository: AccessoryRepository
) : MediatorUseCase<LaunchFirstSetupAccessoryParameters, UserPosition>() {

    @Throws(FirstAccessorySetupFailed::class)
    operator fun invoke(parameters: LaunchFirstSetupAccessoryParameters) = launchFirstSetup(parameters)

    @Throws(FirstAccessorySetupFailed::class)
    private fun launchFirstSetup(parameters: LaunchFirstSetupAccessoryParameters) : Single<Any> = accessoryRepository.firstSetupAccessory(
        parameters.username,
        parameters.accessoryMacAddress,
        parameters.userPosition
    )

    override suspend fun execute(parameters: LaunchFirstSetupAccessoryParameters) {
        result.postValue(Result.Loading)
        try {
            val firstSetup: Single<Any> = launchFirstSetup(parameters)
            // Success carries the requested userPosition because the Single's own value is
            // ignored; a Throwable that is not an Exception is wrapped in one so Result.Error can
            // hold it.
            firstSetup.subscribe(
                { result.postValue(Result.Success(parameters.userPosition)) },
                { error -> result.postValue(Result.Error(error as? Exception ?: Exception(error))) }
            )
        } catch (exception: Exception) {
            // Reached when building the Single throws, before any subscription exists.
            result.postValue(Result.Error(exception))
        }
    }

}
