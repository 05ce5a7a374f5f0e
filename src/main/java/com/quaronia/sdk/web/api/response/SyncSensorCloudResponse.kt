/*
 * Cloud sensor sync response that carries a nullable list of Sensor elements under the key
 * sensors.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

data class SyncSensorCloudResponse(
    @SerializedName("sensors")
    val sensors: List<Sensor>?
) : BaseResponse()
