/*
 * Holds the device list read from the "smartDevices" key of the reply.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.SmartDevice

data class AddNewSmartDeviceResponse(
    @SerializedName("smartDevices") val smartDevices: List<SmartDevice>
) : BaseResponse()
