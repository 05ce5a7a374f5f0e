/*
 * Holds the reply to a user confirmation, parsed by Gson; all four fields are nullable and
 * mutable, so readers must null-check each one.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ConfirmUserResponse(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("resultOperation")
    var resultOperation: String?
)
