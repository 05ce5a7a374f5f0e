/*
 * Returns every accessory stored in the local database for the given home ID, delegating straight
 * to the repository.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory

class GetAllAccessoriesHomeFromDBUseCase(private val accessoryRepository: AccessoryRepository) {

    operator fun invoke(homeId: String): List<Accessory> {
        return accessoryRepository.getAllAccessoriesHomeIDFromDB(homeId)
    }
}
