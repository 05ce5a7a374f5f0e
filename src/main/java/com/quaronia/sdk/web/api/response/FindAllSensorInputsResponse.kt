/*
 * Maps the JSON reply that lists sensor inputs, with the same shape as the remote controller reply
 * and every property nullable.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class FindAllSensorInputsResponse(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("inputs")
    var inputs: List<Input>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?
)
