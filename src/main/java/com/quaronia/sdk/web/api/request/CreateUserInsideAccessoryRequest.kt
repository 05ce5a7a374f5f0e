/*
 * Holds the JSON body for creating a user inside an accessory; Gson writes each property under the
 * key named in its annotation.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class CreateUserInsideAccessoryRequest(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String,
    @SerializedName("controllerID")
    val controllerID: String,
    @SerializedName("notify")
    val notify: Boolean,
    @SerializedName("permissions")
    val permissions: String,
    @SerializedName("username")
    val username: String
)
