/*
 * Saves a remote-control input to the cloud for the given remote control and returns the
 * repository's Single of the resulting Input as is, so subscribing, scheduling and error handling
 * are left to the caller.
 */
package com.ellelix.welcome.domain.usecases.input

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.RemoteControl

import io.reactivex.rxjava3.core.Single

class SaveRemoteControlInputOnCloudUseCase(
    private val inputRepository: InputRepository
) {

    operator fun invoke(remoteControlInput: Input, remoteControl: RemoteControl): Single<Input> {
        return inputRepository.saveRemoteControlInputOnCloud(remoteControlInput, remoteControl)
    }
}
