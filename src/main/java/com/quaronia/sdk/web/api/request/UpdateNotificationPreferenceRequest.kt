/*
 * Sets the device and user notification switches for one accessory user on one smart device; all
 * four fields are immutable and non-null.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateNotificationPreferenceRequest(
    @SerializedName("accessoryUserId")
    val accessoryUserId: String,
    @SerializedName("enableDeviceNotification")
    val enableDeviceNotification: Boolean,
    @SerializedName("enableUserNotification")
    val enableUserNotification: Boolean,
    @SerializedName("smartDeviceId")
    val smartDeviceId: Int
)
