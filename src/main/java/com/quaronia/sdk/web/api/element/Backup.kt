/*
 * Holds one accessory backup record that Gson maps from JSON, binding each property to its key by
 * @SerializedName.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * No property is nullable, yet Gson sets fields by reflection, so a missing key can still leave
 * null here; timestamps stay strings.
 */
data class Backup(
    @SerializedName("accessoryMacAddress")
    val accessoryMacAddress: String,
    @SerializedName("createTimestamp")
    val createTimestamp: String,
    @SerializedName("data")
    val `data`: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("firmwareVersion")
    val firmwareVersion: String,
    @SerializedName("flagDeleted")
    val flagDeleted: Int,
    @SerializedName("hashCode")
    val hashCode: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedTimestamp")
    val modifiedTimestamp: String,
    @SerializedName("pathFile")
    val pathFile: String,
    @SerializedName("revision")
    val revision: String,
    @SerializedName("uploadedTimestamp")
    val uploadedTimestamp: String
)
