/*
 * Holds the JSON body for adding a sensor, which Gson writes property by property under each
 * SerializedName key.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * The description key is desc here, not description as for remote controls; ambientId and sensorId
 * are numeric, and nulls are omitted unless serializeNulls is set.
 */
data class AddNewSensorRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("ambientId")
    var ambientId: Int?,
    @SerializedName("desc")
    var desc: String?,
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
    @SerializedName("sensorId")
    var sensorId: Int?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("version")
    var version: String?
)
