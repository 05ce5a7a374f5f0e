package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

/**
 * Returns the stored sensor under "sensor"; null when the key is missing.
 */
data class AddNewSensorResponse(
    @SerializedName("sensor") var sensor: Sensor?
) : BaseResponse()
