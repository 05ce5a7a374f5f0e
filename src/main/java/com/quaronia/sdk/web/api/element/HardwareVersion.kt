/*
 * Holds one hardware version record decoded by Gson, with properties bound to the matching JSON
 * keys.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The timestamps are kept as raw strings, not parsed dates.
 */
data class HardwareVersion(
        @SerializedName(value = "createTimestamp") val createTimestamp: String,
        @SerializedName(value = "hardwareVersion") val hardwareVersion: String,
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "modifiedTimestamp") val modifiedTimestamp: String,
        @SerializedName(value = "productType") val productType: String
)
