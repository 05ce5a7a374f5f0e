/*
 * Holds one sensor record that Gson maps to and from JSON, with a nested list of Input elements.
 * Each Kotlin property has the same name as its JSON key, so renaming a property needs its
 * @SerializedName value kept.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys stay null rather than failing parsing. The numeric
 * ids (id, ambientId, sensorId) are Int, while timestamps, status and version stay as unparsed
 * strings.
 */
data class Sensor(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,

    @SerializedName("ambientId")
    var ambientId: Int?,

    @SerializedName("createTimestamp")
    var createTimestamp: String?,

    @SerializedName("desc")
    var desc: String?,

    @SerializedName("iconId")
    var iconId: String?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("info")
    var info: String?,

    @SerializedName("inputs")
    var inputs: List<Input>?,

    @SerializedName("manuf")
    var manuf: String?,

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,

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
