/*
 * Gson model that extends BaseResponse and maps the sensor key to a nullable Sensor.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

data class UpdateSensorResponse (
    @SerializedName("sensor")
    var sensor: Sensor?
) : BaseResponse()
