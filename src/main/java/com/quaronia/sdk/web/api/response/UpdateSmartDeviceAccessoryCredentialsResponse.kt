/*
 * Gson model for a smart-device accessory credentials update reply, declaring its own error code,
 * message and result flag plus a nullable SmartDeviceAccessory list instead of extending
 * BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.SmartDeviceAccessory

data class UpdateSmartDeviceAccessoryCredentialsResponse (
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("smartDevices")
    var smartDevices: List<SmartDeviceAccessory>?
)
