/*
 * Bundles what a sync between the cloud and a Wi-Fi accessory needs: user, home, accessory MAC,
 * and optional accessory and automation data.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.data.utils.T4AccessoryParameters
import com.ellelix.welcome.data.utils.T4AutomationParameters

data class SyncCloudWithWifiAccessoryParameters(
    val username: String,
    val homeId: String,
    val accessoryMacAddress: String,
    val associatedAccessoryData: T4AccessoryParameters?,
    val associatedAutomationData: T4AutomationParameters?
)
