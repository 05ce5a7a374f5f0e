/*
 * Maps an accessory MAC address and a refresh rate to Gson JSON keys, with the rate kept as a
 * string.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class EnableAutoBackupRequest(
    @SerializedName("accessoryMacAddress") val accessoryMacAddress: String,
    @SerializedName("refreshRate") val refreshRate: String
)
