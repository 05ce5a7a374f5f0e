/*
 * Gson fills this BaseResponse subtype from the reply to creating a user on an accessory; every
 * field is non-null, naming the accessory and controller and carrying the new user's credentials.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class CreateUserInsideAccessoryResponse(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String,
    @SerializedName("controllerID")
    val controllerID: String,
    @SerializedName("notify")
    val notify: Boolean,
    @SerializedName("password")
    val password: String,
    @SerializedName("username")
    val username: String
) : BaseResponse()
