/*
 * Gson model for an update-notification-data reply: error code, message, result flag and an
 * operation string, all nullable so absent keys read as null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateNotificationDataResponse (
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("resultOperation")
    var resultOperation: String?
)
