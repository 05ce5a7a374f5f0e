package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

/**
 * outputs are the stored outputs with their cloud ids; null, not empty, when the key is missing.
 */
data class AddDeviceOutputsResponse(
    @SerializedName("outputs")
    var outputs: List<Output>?
) : BaseResponse()
