/*
 * Pairs a push service token with its device type and operating system, plus creation and
 * modification timestamps kept as unparsed strings, for Gson JSON mapping.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class NotificationToken(
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("osType")
    var osType: String?,
    @SerializedName("osVersion")
    var osVersion: String?,
    @SerializedName("pushNotificationServiceToken")
    var pushNotificationServiceToken: String?,
    @SerializedName("smartDeviceType")
    var smartDeviceType: String?
)
