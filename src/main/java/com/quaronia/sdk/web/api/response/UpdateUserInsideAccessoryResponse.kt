/*
 * Describes the server's reply to updating a user on an accessory; Gson fills each property from
 * the JSON key named in its annotation.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateUserInsideAccessoryResponse(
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
