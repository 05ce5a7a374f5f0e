/*
 * Describes a temporary home user as Gson reads it from JSON: the invitation, permission level,
 * role, redeem code and time frame, all nullable.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The JSON key redeemCodeEmailAddress lands in emailAddress, so renaming that property keeps the
 * wire name; only the two timestamps are mutable.
 */
data class TemporaryUser(

    @SerializedName("createTimestamp")
    var createTimestamp: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("homeId")
    val homeId: Int?,

    @SerializedName("id")
    val id: Long?,

    @SerializedName("invitedUserId")
    val invitedUserId: Int?,

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,

    @SerializedName("permissionLevel")
    val permissionLevel: String?,

    @SerializedName("redeemCode")
    val redeemCode: String?,

    @SerializedName("redeemCodeEmailAddress")
    val emailAddress: String?,

    @SerializedName("timeFrameEnd")
    val timeFrameEnd: String? = null,

    @SerializedName("timeFrameStart")
    val timeFrameStart: String? = null,

    @SerializedName("userRoleHome")
    val userRoleHome: String?
)
