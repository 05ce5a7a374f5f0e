/*
 * Identifies the accessory only by its MAC address, under the JSON key accessoryMacAddress.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemoveAccessoryFromHomeRequest(
    @SerializedName("accessoryMacAddress") val accessoryMacAddress: String
)
