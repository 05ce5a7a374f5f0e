/*
 * Fetches the remote controls of one accessory from the cloud and reports them through the
 * mediator result: Loading, then Success with the received list, or Error on failure.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

import timber.log.Timber

class GetRemoteControlsByAccessoryMacAddressOnCloudUseCase(
    private val remoteControlRepository: RemoteControlRepository
) : MediatorUseCase<Pair<String, String>, List<RemoteControl>>() {
    /**
     * first is the accessory MAC address and second is the username.
     */
    override suspend fun execute(parameters: Pair<String, String>) {
        result.postValue(Result.Loading)

        try {
            // The returned Disposable is not kept, so the list reaches observers only through
            // these callbacks.
            remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnCloud(
                accessoryMacAddress = parameters.first,
                username = parameters.second
            ).subscribe(
                { remoteControlListReceived ->
                    result.postValue(Result.Success(remoteControlListReceived))
                },
                { throwable ->
                    (throwable as? Exception)?.let { e ->
                        result.postValue(Result.Error(e))
                    }
                })
        } catch (e: Exception) {
            // This catches exceptions thrown while creating or subscribing to the stream, not
            // those delivered to the error callback.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }

    }
}
