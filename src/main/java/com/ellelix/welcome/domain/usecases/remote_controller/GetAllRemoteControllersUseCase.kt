/*
 * Returns every remote control the repository holds, unfiltered.
 * GetAllRemoteControllersWithPushEnabledUseCase filters this same list.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

class GetAllRemoteControllersUseCase(
    private val remoteControlRepository: RemoteControlRepository
) {
    operator fun invoke(): List<RemoteControl> = remoteControlRepository.getAllRemoteControllers()
}
