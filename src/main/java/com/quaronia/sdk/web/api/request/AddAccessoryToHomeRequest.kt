/*
 * Gson request body pairing a required accessory MAC address string with an integer home id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddAccessoryToHomeRequest(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String,
    @SerializedName("homeId")
    val homeId: Int
)
