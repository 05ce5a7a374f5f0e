/*
 * Carries the reply to a user-state change, parsed by Gson into an error code, a message and a
 * boolean result.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ChangeUserStateResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
