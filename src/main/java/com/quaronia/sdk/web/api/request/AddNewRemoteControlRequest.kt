/*
 * Holds the JSON body for adding a remote control; Gson writes each property under its
 * SerializedName key, and the class has no logic.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Keys match property names, so renaming a property keeps the JSON key; homeId alone is numeric,
 * and Gson drops null fields unless serializeNulls is on.
 */
data class AddNewRemoteControlRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("controllerId")
    var controllerId: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("family")
    var family: String?,
    @SerializedName("homeId")
    var homeId: Int?,
    @SerializedName("iconId")
    var iconId: String?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("manuf")
    var manuf: String?,
    @SerializedName("model")
    var model: String?,
    @SerializedName("name")
    var name: String?,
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
    var version: String?
)
