/*
 * Holds one smart-device accessory record for Gson to map to and from JSON. Each property is bound
 * through SerializedName to the JSON key with the same spelling, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null. Timestamps
 * stay as raw strings, so callers parse dates themselves, and data-class equality compares all
 * eighteen fields.
 */
data class SmartDeviceAccessory(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("accessoryPassword") var accessoryPassword: String?,
    @SerializedName("accessoryUser") var accessoryUser: String?,
    @SerializedName("controllerID") var controllerID: String?,
    @SerializedName("createTimestamp") var createTimestamp: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("enableDeviceNotification") var enableDeviceNotification: Boolean?,
    @SerializedName("enableUserNotification") var enableUserNotification: Boolean?,
    @SerializedName("language") var language: String?,
    @SerializedName("maintenanceState") var maintenanceState: String?,
    @SerializedName("modifiedTimestamp") var modifiedTimestamp: String?,
    @SerializedName("osType") var osType: String?,
    @SerializedName("osVersion") var osVersion: String?,
    @SerializedName("permissionLevel") var permissionLevel: String?,
    @SerializedName("pushNotificationServiceToken") var pushNotificationServiceToken: String?,
    @SerializedName("smartDeviceId") var smartDeviceId: Int?,
    @SerializedName("smartDeviceType") var smartDeviceType: String?,
    @SerializedName("userId") var userId: Int?
)
