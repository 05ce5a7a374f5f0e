/*
 * Holds a Gson-parsed sensor list reply; every field is nullable, so any key absent from the JSON
 * stays null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Sensor

data class GetSensorListResponse(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("sensors")
    var sensors: List<Sensor>?
)
