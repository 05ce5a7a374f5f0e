/*
 * Gson request body that sends a cloud user and password for one accessory, keyed by MAC address;
 * under Gson defaults, null fields are dropped.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateAccessoryCredentialsRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("cloudSecurePassword")
    var cloudSecurePassword: String?,
    @SerializedName("cloudUser")
    var cloudUser: String?,
)
