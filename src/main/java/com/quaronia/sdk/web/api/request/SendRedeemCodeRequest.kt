/*
 * Gson request body that sends a redeem code for a home to an email address, with the permission
 * level and home role as strings.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * The time-frame bounds default to null, so callers can leave them out, and default Gson settings
 * drop null fields from the JSON.
 */
data class SendRedeemCodeRequest (
    @SerializedName("description") val description: String,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("homeId") val homeId: Int,
    @SerializedName("permissionLevel") val permissionLevel: String,
    @SerializedName("timeFrameEnd") val timeFrameEnd: String? = null,
    @SerializedName("timeFrameStart") val timeFrameStart: String? = null,
    @SerializedName("userRoleHome") val userRoleHome: String
)
