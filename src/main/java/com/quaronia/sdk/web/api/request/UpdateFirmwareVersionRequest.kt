/*
 * Gson body that reports an accessory's firmware version by its MAC address; both fields are
 * nullable.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateFirmwareVersionRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("firmwareVersion")
    var firmwareVersion: String?
)
