/*
 * Maps the JSON reply to enabling auto backup onto an error code, a message and a result flag.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class EnableAutoBackupResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
