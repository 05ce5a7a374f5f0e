/*
 * Pairs a nullable smart device id with a nullable push notification service token for Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateNotificationDataRequest(
    @SerializedName("smartDeviceId")
    var smartDeviceId: Int?,
    @SerializedName("pushNotificationServiceToken")
    var pushNotificationServiceToken: String?
)
