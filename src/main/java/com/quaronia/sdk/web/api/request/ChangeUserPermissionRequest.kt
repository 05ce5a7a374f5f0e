/*
 * Holds a numeric home id and a Long user id, plus a permission level and role sent as strings,
 * not the integer level used elsewhere.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ChangeUserPermissionRequest(
    @SerializedName("homeId") val homeId: Int,
    @SerializedName("permissionLevel") val permissionLevel: String,
    @SerializedName("userId") val userId: Long,
    @SerializedName("userRoleHome") val userRoleHome: String
)
