/*
 * Pairs an accessory MAC address string with a list of integers and a list of Remote entries for
 * Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Remote

/**
 * Gson writes remotesToDelete under the JSON key deletes and remotesToAdd under remoteControllers.
 */
data class SyncDeviceRemotesCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var remotesToDelete: List<Int>,
    @SerializedName("remoteControllers")
    var remotesToAdd: List<Remote>,
)
