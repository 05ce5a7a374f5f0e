/*
 * Every field is a nullable var, so values can be set after construction; by default Gson leaves
 * null properties out of the JSON.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ConfirmUserRequest(
        @SerializedName("accessoryMacAddress")
        var accessoryMacAddress: String?,
        @SerializedName("controllerID")
        var controllerID: String?,
        @SerializedName("permissionLevel")
        var permissionLevel: String?
)
