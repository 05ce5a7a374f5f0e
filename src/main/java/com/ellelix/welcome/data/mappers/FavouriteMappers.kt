/*
 * Converts cloud favourites and local scenes or automations into the local Favourite entity.
 * toDaoFavourite branches on the cloud type string and looks up the referenced automation or scene
 * in the local repositories, comparing each stored cloudId with the string form of
 * favouriteEntityIdOnCloud. When no match is found the device fields stay null, but the cloud ids,
 * rank and timestamps are still copied. The two builder extensions work the other way, starting
 * from a possibly null Scene or Automation, with the rank fixed at 8.
 */
package com.ellelix.welcome.data.mappers

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.quaronia.sdk.web.api.element.Favourite as CloudFavourite

/**
 * The repositories are read directly inside the mapping. Matching compares strings, so a
 * favouriteEntityIdOnCloud of 42 matches only a stored cloudId of exactly "42".
 */
fun CloudFavourite.toDaoFavourite(
    username: String,
    automationRepository: AutomationRepository,
    sceneRepository: SceneRepository,
    accessoryRepository: AccessoryRepository
): Favourite {
    // Only "AUTOMATION" gets the automation lookup. "SCENA" and every other type string go through
    // the same scene lookup and are stored with type SCENA.
    return when (favouriteType) {
        "AUTOMATION" -> {
            // The whole automation table is loaded and searched, and the first automation with a
            // matching cloudId is used.
            val automation = automationRepository.getAllAutomationsFromDb().find { it.cloudId == favouriteEntityIdOnCloud?.toString() }

            Favourite(
                username = username,
                favouriteType = Favourite.FavouriteType.AUTOMATION,
                homeIdOnCloud = homeId?.toString(),
                cloudId = id,
                accessoryMacAddress = automation?.accessoryMacAddress,
                deviceIdOnCore = automation?.nhkDeviceId?.toIntOrNull(),
                deviceIdOnCloud = favouriteEntityIdOnCloud,
                favouriteDeviceIcon = automation?.automationIcon,
                deviceName = automation?.name,
                favouriteRank = favouriteRank,
                createTimestamp = createTimestamp,
                modifiedTimestamp = modifiedTimestamp
            )
        }

        "SCENA" -> {
            val scenarios = mutableListOf<Scene>()
            // A null homeId is looked up as "0". Of that home's accessories, the first one whose
            // productType is "CORE" is used.
            val core =
                accessoryRepository.getAllAccessoriesHomeIDFromDB((this.homeId ?: 0).toString())
                    .toMutableList()
                    .find { it.productType == "CORE" }

            // Scenes are fetched only from the CORE accessory's id. Without a CORE accessory the
            // list stays empty, so scene is null and the device fields below are null.
            core?.let { c ->
                val list = sceneRepository.getAllScenariosFromDBByMAC(c.id)
                scenarios.addAll(list)
            }

            val scene = scenarios.find { it.cloudId == favouriteEntityIdOnCloud?.toString() }

            // idRowOnAccessory becomes deviceIdOnCore only when it parses as an Int.
            Favourite(
                username = username,
                favouriteType = Favourite.FavouriteType.SCENA,
                homeIdOnCloud = homeId?.toString(),
                cloudId = id,
                accessoryMacAddress = scene?.accessoryMacAddress,
                deviceIdOnCore = scene?.idRowOnAccessory?.toIntOrNull(),
                deviceIdOnCloud = favouriteEntityIdOnCloud,
                favouriteDeviceIcon = scene?.sceneIcon,
                deviceName = scene?.name,
                favouriteRank = favouriteRank,
                createTimestamp = createTimestamp,
                modifiedTimestamp = modifiedTimestamp
            )
        }

        else -> {
            val scenarios = mutableListOf<Scene>()
            val core =
                accessoryRepository.getAllAccessoriesHomeIDFromDB((this.homeId ?: 0).toString())
                    .toMutableList()
                    .find { it.productType == "CORE" }

            core?.let { c ->
                val list = sceneRepository.getAllScenariosFromDBByMAC(c.id)
                scenarios.addAll(list)
            }

            val scene = scenarios.find { it.cloudId == favouriteEntityIdOnCloud?.toString() }

            Favourite(
                username = username,
                favouriteType = Favourite.FavouriteType.SCENA,
                homeIdOnCloud = homeId?.toString(),
                cloudId = id,
                accessoryMacAddress = scene?.accessoryMacAddress,
                deviceIdOnCore = scene?.idRowOnAccessory?.toIntOrNull(),
                deviceIdOnCloud = favouriteEntityIdOnCloud,
                favouriteDeviceIcon = scene?.sceneIcon,
                deviceName = scene?.name,
                favouriteRank = favouriteRank,
                createTimestamp = createTimestamp,
                modifiedTimestamp = modifiedTimestamp
            )
        }
    }
}

/**
 * Works on a null receiver and yields a favourite with null device fields. The scene's string
 * cloudId is parsed into deviceIdOnCloud, so "15" becomes 15 and a non-numeric value becomes null.
 */
fun Scene?.buildFavouriteSceneEntity(
    username: String,
    homeIdOnCloud: String?,
    favouriteIdOnDao: Int? = null,
    favouriteIdOnCloud: Int? = null
): Favourite {
    return Favourite(
        username = username,
        favouriteType = Favourite.FavouriteType.SCENA,
        homeIdOnCloud = homeIdOnCloud,
        cloudId = favouriteIdOnCloud,
        accessoryMacAddress = this?.accessoryMacAddress,
        deviceIdOnCore = this?.idRowOnAccessory?.toIntOrNull(),
        deviceIdOnCloud = this?.cloudId?.toIntOrNull(),
        favouriteDeviceIcon = this?.sceneIcon,
        deviceName = this?.name,
        favouriteRank = 8
    ).apply {
        // The local id is overwritten only when favouriteIdOnDao is given, so updates keep the
        // existing row and a null keeps the id the constructor set.
        favouriteIdOnDao?.let { id = it }
    }
}

/**
 * Same as the scene builder but takes deviceIdOnCore from nhkDeviceId, with the same null handling
 * for the receiver and for non-numeric ids.
 */
fun Automation?.buildFavouriteAutomationEntity(
    username: String,
    homeIdOnCloud: String?,
    favouriteIdOnDao: Int? = null,
    favouriteIdOnCloud: Int? = null
): Favourite {
    return Favourite(
        username = username,
        favouriteType = Favourite.FavouriteType.AUTOMATION,
        homeIdOnCloud = homeIdOnCloud,
        cloudId = favouriteIdOnCloud,
        accessoryMacAddress = this?.accessoryMacAddress,
        deviceIdOnCore = this?.nhkDeviceId?.toIntOrNull(),
        deviceIdOnCloud = this?.cloudId?.toIntOrNull(),
        favouriteDeviceIcon = this?.automationIcon,
        deviceName = this?.name,
        favouriteRank = 8
    ).apply {
        favouriteIdOnDao?.let { id = it }
    }
}
