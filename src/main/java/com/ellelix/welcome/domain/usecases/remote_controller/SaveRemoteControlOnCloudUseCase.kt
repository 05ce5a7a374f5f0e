/*
 * Returns the repository's Single for saving a remote control on the cloud, unchanged. The caller
 * subscribes to it and receives the saved RemoteControl.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

import io.reactivex.rxjava3.core.Single

class SaveRemoteControlOnCloudUseCase(
    private val remoteControlRepository: RemoteControlRepository
) {
    operator fun invoke(remoteControl: RemoteControl): Single<RemoteControl> =
        remoteControlRepository.saveRemoteControlOnCloud(remoteControl)
}
