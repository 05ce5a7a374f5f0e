/*
 * Carries the reply to a backup deletion, parsed by Gson; it declares its own error code, message
 * and result instead of extending BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteBackupResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
