/*
 * Finds the core accessory of a user's home: the string home id is parsed to an Int, the home is
 * fetched through GetHomeUseCase, and its cloudID is used to query the accessory repository.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory

class GetCoreForHomeUseCase(private val getHomeUseCase: GetHomeUseCase,private val accessoryRepository: AccessoryRepository) {
    operator fun invoke(username: String, homeId: String): Accessory? {
        homeId.toIntOrNull()?.let { homeIdInt ->
            getHomeUseCase.invoke(username,homeIdInt)?.let { home ->
                home.cloudID?.let {
                    return accessoryRepository.getCoreForHome(it)
                }
            }
        }
        // Null when the id is not an integer, no home matches, or the home's cloudID is null.
        return null
    }
}
