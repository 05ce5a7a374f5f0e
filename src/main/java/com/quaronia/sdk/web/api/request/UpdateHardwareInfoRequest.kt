/*
 * Carries hardware details for one accessory, keyed by its non-null MAC address, as a request body
 * whose JSON keys Gson takes from the matching annotations.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateHardwareInfoRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("hardwareVersionId")
    var hardwareVersionId: String?,
    @SerializedName("serialNumber")
    var serialNumber: String?,
    @SerializedName("timeDst")
    var timeDst: String?,
    @SerializedName("timeZone")
    var timeZone: String?

)
