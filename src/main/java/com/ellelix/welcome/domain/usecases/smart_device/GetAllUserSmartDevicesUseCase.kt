/*
 * Returns a user's smart devices synchronously, with no Loading or Error states. The
 * orEmptyMutableList extension is applied to the repository's result before it is returned.
 */
package com.ellelix.welcome.domain.usecases.smart_device

import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.presentation.entity.SmartDevice

class GetAllUserSmartDevicesUseCase(private val smartDeviceRepository: SmartDeviceRepository) {
    operator fun invoke(username: String): List<SmartDevice> =
        smartDeviceRepository.getAllUserSmartDevices(username).orEmptyMutableList()
}
