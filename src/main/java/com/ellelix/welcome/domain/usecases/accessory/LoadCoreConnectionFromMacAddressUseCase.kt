/*
 * Delegates to the accessory repository for a Single CoreProtocol connection to the accessory with
 * the given MAC address, passing forceLocalConnection through with a default of false.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Single

class LoadCoreConnectionFromMacAddressUseCase(private val accessoryRepository: AccessoryRepository) {

    operator fun invoke(username: String, accessoryMacAddress: String, forceLocalConnection: Boolean = false): Single<CoreProtocol> {
        return accessoryRepository.loadCoreConnectionFromMacAddress(username, accessoryMacAddress, forceLocalConnection)
    }

}
