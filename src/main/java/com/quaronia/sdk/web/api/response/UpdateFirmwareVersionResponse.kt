/*
 * Carries its own errorCode, message and result fields instead of extending BaseResponse like the
 * other responses here.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateFirmwareVersionResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
