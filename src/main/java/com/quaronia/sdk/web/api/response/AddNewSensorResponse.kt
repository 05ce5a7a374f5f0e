package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

/**
 * Declares errorCode, message and result itself instead of extending BaseResponse.
 */
data class AddNewSensorResponse(
    @SerializedName("errorCode") var errorCode: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: Boolean?,
    @SerializedName("sensor") var sensor: Sensor?
)
