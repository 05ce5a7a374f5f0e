/*
 * Device list response that does not extend BaseResponse and instead carries its own non-null
 * errorCode and message beside the devices.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Device

data class SmartDeviceListResponse(
    @SerializedName("devices")
    val devices: List<Device>,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
