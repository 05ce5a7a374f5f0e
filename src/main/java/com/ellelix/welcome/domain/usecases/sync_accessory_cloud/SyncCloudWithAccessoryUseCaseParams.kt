/*
 * Groups the user, home, accessory MAC and table types a cloud–accessory sync works on.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.models.TablesVersionTypes

data class SyncCloudWithAccessoryUseCaseParams (
    val username: String,
    val homeId: Int,
    val accessoryMacAddress: String,
    val tablesToUpdate : List<TablesVersionTypes>,
)
