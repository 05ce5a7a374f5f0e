/*
 * Gson model for one registered smart device and the user it belongs to, read from the JSON keys
 * of the same names.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings, not parsed dates, and Gson does not enforce Kotlin's non-null types
 * when it fills these fields.
 */
data class Device(
    @SerializedName("accessoryPassword")
    val accessoryPassword: String,
    @SerializedName("accessoryUser")
    val accessoryUser: String,
    @SerializedName("createTimestamp")
    val createTimestamp: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("modifiedTimestamp")
    val modifiedTimestamp: String,
    @SerializedName("osType")
    val osType: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("smartDeviceType")
    val smartDeviceType: String,
    @SerializedName("uidSmartDevice")
    val uidSmartDevice: String,
    @SerializedName("userId")
    val userId: Int
)
