/*
 * Pairs an accessory MAC address string with a list of integers and a list of Sensor entries for
 * Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

/**
 * Gson writes sensorsToDelete under the JSON key deletes and sensorsToAdd under sensors.
 */
data class SyncDeviceSensorsCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var sensorsToDelete: List<Int>,
    @SerializedName("sensors")
    var sensorsToAdd: List<Sensor>,
)
