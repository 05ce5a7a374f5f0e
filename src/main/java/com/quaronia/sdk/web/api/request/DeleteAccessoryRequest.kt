/*
 * Carries the accessory MAC address as a single-field JSON body for accessory deletion.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class DeleteAccessoryRequest(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String
)
