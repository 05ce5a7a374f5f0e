/*
 * Holds one smart device record that Gson reads from and writes to JSON, each property bound to
 * the key in its SerializedName annotation.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON leaves it null; timestamps stay
 * as unparsed strings.
 */
data class SmartDevice(
    @SerializedName("accessoryCredentials")
    var accessoryCredentials: List<AccessoryCredential>?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("osType")
    var osType: String?,
    @SerializedName("osVersion")
    var osVersion: String?,
    @SerializedName("pushNotificationServiceToken")
    var pushNotificationServiceToken: String?,
    @SerializedName("defaultControllerID")
    var defaultControllerID: String?,
    @SerializedName("smartDeviceId")
    var smartDeviceId: Int?,
    @SerializedName("smartDeviceType")
    var smartDeviceType: String?,
    @SerializedName("userId")
    var userId: Int?
)
