/*
 * Gson model for a notification-preference update reply, holding an error code, message and a
 * result flag as non-null values.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateNotificationPreferenceResponse (
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
