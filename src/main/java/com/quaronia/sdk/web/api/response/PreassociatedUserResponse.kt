/*
 * Holds the result flag, operation outcome and error details without extending BaseResponse; every
 * field is nullable.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class PreassociatedUserResponse(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("resultOperation")
    var resultOperation: String?
)
