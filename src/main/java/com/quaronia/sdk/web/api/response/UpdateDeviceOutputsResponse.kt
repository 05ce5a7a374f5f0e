package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

/**
 * Not a BaseResponse subclass. Outputs may be null, which is different from an empty list.
 */
data class UpdateDeviceOutputsResponse(
    @SerializedName("errorCode")
    var errorCode : String?,
    @SerializedName("message")
    var message : String?,
    @SerializedName("outputs")
    var outputs : List<Output>?,
    @SerializedName("result")
    var result : Boolean?
)
