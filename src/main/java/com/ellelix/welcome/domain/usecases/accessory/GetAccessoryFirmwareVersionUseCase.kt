/*
 * Looks up an accessory in local storage by MAC address and returns its firmware version, or null
 * when the accessory is absent.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

class GetAccessoryFirmwareVersionUseCase(private val accessoryRepository: AccessoryRepository) {
    operator fun invoke(accessoryMacAddress: String): String? {
        return accessoryRepository.getAccessoryFromDB(accessoryMacAddress)?.firmwareVersion
    }
}
