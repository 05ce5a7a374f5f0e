/*
 * Gson request body describing an automation to attach to an ambient, keyed by a required
 * accessory MAC address. Every other field is nullable; with Gson's default settings, null fields
 * are left out of the JSON rather than written as null.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddAutomationToAmbientRequest(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String,
    @SerializedName("ambientId")
    val ambientId: Int?,
    @SerializedName("automationModel")
    val automationModel: String?,
    @SerializedName("automationName")
    val automationName: String?,
    @SerializedName("automationType")
    val automationType: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("iconId")
    val iconId: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("manuf")
    val manuf: String?,
    @SerializedName("notify")
    val notify: String?,
    @SerializedName("prod")
    val prod: String?,
    @SerializedName("protocol")
    val protocol: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("version")
    val version: String?
)
