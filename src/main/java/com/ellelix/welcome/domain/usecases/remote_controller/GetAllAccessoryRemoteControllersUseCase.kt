/*
 * Returns the remote controls stored locally for one accessory, identified by its MAC address, by
 * delegating to the repository's DAO query without further filtering.
 */
package com.ellelix.welcome.domain.usecases.remote_controller

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.presentation.entity.RemoteControl

class GetAllAccessoryRemoteControllersUseCase(
    private val remoteControlRepository: RemoteControlRepository
) {
    operator fun invoke(accessoryMacAddress: String): List<RemoteControl> =
        remoteControlRepository.getRemoteControlsByAccessoryMacAddressOnDAO(accessoryMacAddress)
}
