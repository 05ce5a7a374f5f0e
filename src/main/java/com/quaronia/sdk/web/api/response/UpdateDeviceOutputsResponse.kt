package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

/**
 * Outputs may be null, which is different from an empty list.
 */
data class UpdateDeviceOutputsResponse(
    @SerializedName("outputs")
    var outputs : List<Output>?
) : BaseResponse()
