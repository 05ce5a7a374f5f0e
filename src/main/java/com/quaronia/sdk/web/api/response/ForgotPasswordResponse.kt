/*
 * Maps the errorCode, message, result and resultOperation JSON keys into non-null read-only
 * properties, without extending BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean,
    @SerializedName("resultOperation") val resultOperation: String
)
