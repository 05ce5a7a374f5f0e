/*
 * Holds one accessory's login credentials, controller ID, notification flags and maintenance
 * state, as Gson maps them from JSON. Every field is a nullable var, so any key missing from the
 * JSON arrives as null.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * modifiedTimestamp is typed Any? rather than String?, so its runtime type follows the JSON value
 * Gson meets, such as String or Double.
 */
data class AccessoryCredential(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("accessoryPassword")
    var accessoryPassword: String?,
    @SerializedName("accessoryUser")
    var accessoryUser: String?,
    @SerializedName("controllerID")
    var controllerID: String?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("enableDeviceNotification")
    var enableDeviceNotification: Boolean?,
    @SerializedName("enableUserNotification")
    var enableUserNotification: Boolean?,
    @SerializedName("maintenanceState")
    var maintenanceState: String?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: Any?,
    @SerializedName("permissionLevel")
    var permissionLevel: String?
)
