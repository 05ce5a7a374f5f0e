/*
 * Maps the JSON reply that lists remote controller inputs as Input elements, together with an
 * error code, a message and a result flag.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class FindAllRemoteControllerInputsResponse(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("inputs")
    var inputs: List<Input>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?
)
