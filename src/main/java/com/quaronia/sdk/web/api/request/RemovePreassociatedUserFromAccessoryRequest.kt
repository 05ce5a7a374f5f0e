/*
 * Pairs an accessory MAC address with a controller ID, whose JSON key is spelled exactly
 * controllerID.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemovePreassociatedUserFromAccessoryRequest(
    @SerializedName("accessoryMacAddress") val accessoryMacAddress: String,
    @SerializedName("controllerID") val controllerID: String
)
