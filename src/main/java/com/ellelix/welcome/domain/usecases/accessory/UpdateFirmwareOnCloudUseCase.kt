/*
 * Forwards an accessory's new firmware version to the repository's cloud update and returns its
 * Boolean; any Exception is logged and becomes false.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import timber.log.Timber

class UpdateFirmwareOnCloudUseCase(private val accessoryRepository: AccessoryRepository) {

    operator fun invoke(accessoryMacAddress: String, newFirmwareVersion: String): Boolean {
        return try {
            accessoryRepository.updateFirmwareOnCloud(accessoryMacAddress, newFirmwareVersion)
        } catch (exception: Exception) {
            Timber.w(exception)
            false
        }
    }
}
