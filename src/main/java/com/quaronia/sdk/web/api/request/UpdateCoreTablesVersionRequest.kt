/*
 * Holds the Gson-serialized body that reports core table version numbers for one accessory,
 * identified by its MAC address, which is the only required field.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Each table version defaults to null, so a caller sets only the tables it reports; Gson's default
 * setup omits null fields from the JSON.
 */
data class UpdateCoreTablesVersionRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("tableDevicesVersionNumber")
    var tableDevicesVersionNumber: Int? = null,
    @SerializedName("tableInputVersionNumber")
    var tableInputVersionNumber: Int? = null,
    @SerializedName("tableOutputVersionNumber")
    var tableOutputVersionNumber: Int? = null,
    @SerializedName("tableRulesVersionNumber")
    var tableRulesVersionNumber: Int? = null,
    @SerializedName("tableScenaInVersionNumber")
    var tableScenaInVersionNumber: Int? = null,
    @SerializedName("tableScenaOutVersionNumber")
    var tableScenaOutVersionNumber: Int? = null
)
