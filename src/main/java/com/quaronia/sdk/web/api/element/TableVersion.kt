/*
 * Holds, for one accessory keyed by MAC address, a version number per table plus creation and
 * modification timestamps, mapped from JSON by Gson.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so an absent JSON key yields null; only accessoryMacAddress must be
 * passed to the constructor, and the timestamps stay unparsed strings.
 */
data class TableVersion(

    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,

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
    var tableScenaOutVersionNumber: Int? = null,

    @SerializedName("createTimestamp")
    var createTimestamp: String? = null,

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String? = null
)
