/*
 * Maps a JSON reply that lists error codes as strings, together with an overall error code and
 * message.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ErrorListResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorCodeEnumList")
    val errorCodeEnumList: List<String>,
    @SerializedName("message")
    val message: String
)
