/*
 * Describes a user's favourite, either a scene or an automation, with its cloud and core
 * identifiers, device details, icon, rank and timestamps. Every constructor field is nullable and
 * defaults to null, so a partly filled instance can be built.
 */
package com.ellelix.welcome.presentation.entity.favourite

import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

data class Favourite(
    var username: String? = null,
    var favouriteType: FavouriteType? = null,
    var homeIdOnCloud: String? = null,
    var cloudId: Int? = null,
    var accessoryMacAddress: String? = null,
    var deviceIdOnCore: Int? = null,
    var deviceIdOnCloud: Int? = null,
    var favouriteDeviceIcon: IconsManager.Icon? = null,
    var deviceName: String? = null,
    var favouriteRank: Int? = null,
    var createTimestamp: String? = null,
    var modifiedTimestamp: String? = null
) {

    // Kept out of the constructor, so it takes no part in equals/hashCode/toString/copy
    var id: Int = 0

    enum class FavouriteType {
        SCENA,
        AUTOMATION,
    }

    companion object {
        /**
         * As a const val it is inlined at each use site, so changing it needs a rebuild of every
         * caller.
         */
        const val favouriteRankMax = 8
    }
}
