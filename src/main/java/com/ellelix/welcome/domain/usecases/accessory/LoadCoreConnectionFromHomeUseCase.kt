/*
 * Delegates to the accessory repository for a Single CoreProtocol connection to a user's home,
 * passing forceLocalConnection through with a default of false.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.core.Single

class LoadCoreConnectionFromHomeUseCase(private val accessoryRepository: AccessoryRepository) {

    operator fun invoke(username: String, homeId: String, forceLocalConnection: Boolean = false) : Single<CoreProtocol> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId, forceLocalConnection)
    }

}
