/*
 * Gson-mapped accessory MAC address, accessory user and password, and smart device ID; every field
 * is nullable and mutable, and only the device ID is numeric.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class PreassociatedUserRequest(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("accessoryPassword") var accessoryPassword: String?,
    @SerializedName("accessoryUser") var accessoryUser: String?,
    @SerializedName("smartDeviceId") var smartDeviceId: Int?,
)
