/*
 * Narrows all remote controls down to those on one accessory that have notifications switched on.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

class GetAllRemoteControllersWithPushEnabledUseCase(
    private val remoteControlRepository: RemoteControlRepository
) {
    operator fun invoke(accessoryMacAddress: String): List<RemoteControl> =
        remoteControlRepository.getAllRemoteControllers().filter { remoteControl ->
            remoteControl.accessoryMacAddress == accessoryMacAddress && remoteControl.notify == true
        }
}
