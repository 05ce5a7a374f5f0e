/*
 * Invokable wrapper passing the accessory MAC address straight to
 * AccessoryRepository.checkDeviceType and returning its result unchanged.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

class CheckDeviceTypeUseCase(private val accessoryRepository: AccessoryRepository) {
    operator fun invoke(accessoryMacAddress: String) = accessoryRepository.checkDeviceType(accessoryMacAddress)
}
