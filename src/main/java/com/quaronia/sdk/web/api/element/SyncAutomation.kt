/*
 * Holds one automation record that Gson maps to and from JSON. Every value is kept as a nullable
 * string, and the record's outputs are nested as a list of SyncOutput records.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The JSON key outputs binds to syncOutputs, so renaming that property keeps the wire name. Items
 * in that list may themselves be null.
 */
data class SyncAutomation(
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
    @SerializedName("outputs")
    var syncOutputs: List<SyncOutput?>?,
    @SerializedName("pinCode")
    var pinCode: String?,
    @SerializedName("prod")
    var prod: String?,
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("version")
    var version: String?
)
