/*
 * Gson request body that describes an automation in full, from its accessory, ambient and device
 * to its icon, status and protocol.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * All sixteen properties are nullable, and all are strings except ambientId. Under Gson defaults a
 * null is left out of the JSON instead of being sent as null. Each property name matches its JSON
 * key.
 */
data class UpdateAutomationRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("ambientId")
    var ambientId: Int?,
    @SerializedName("automationModel")
    var automationModel: String?,
    @SerializedName("automationName")
    var automationName: String?,
    @SerializedName("automationType")
    var automationType: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("deviceId")
    var deviceId: String?,
    @SerializedName("iconId")
    var iconId: String?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("manuf")
    var manuf: String?,
    @SerializedName("notify")
    var notify: String?,
    @SerializedName("prod")
    var prod: String?,
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("version")
    var version: String?,
)
