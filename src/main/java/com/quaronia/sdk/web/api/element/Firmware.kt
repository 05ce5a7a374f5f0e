/*
 * Holds one firmware entry decoded by Gson, each property bound by @SerializedName to the JSON key
 * of the same name.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only vals with non-null types. Timestamps stay unparsed strings, and
 * flagDeleted is an Int rather than a Boolean.
 */
data class Firmware(
        @SerializedName(value = "createTimestamp") val createTimestamp: String,
        @SerializedName(value = "fileName") val fileName: String,
        @SerializedName(value = "firmwareVersion") val firmwareVersion: String,
        @SerializedName(value = "flagDeleted") val flagDeleted: Int,
        @SerializedName(value = "hardwareVersion") val hardwareVersion: String,
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "modifiedTimestamp") val modifiedTimestamp: String,
        @SerializedName(value = "pathFile") val pathFile: String,
        @SerializedName(value = "productType") val productType: String,
        @SerializedName(value = "typeEnvironment") val typeEnvironment: String
)
