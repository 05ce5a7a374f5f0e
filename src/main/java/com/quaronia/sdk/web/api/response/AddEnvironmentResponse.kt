package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Ambient

/**
 * ambient is the new environment with its cloud id; null when the response carries no "ambient"
 * key.
 */
data class AddEnvironmentResponse(
    @SerializedName("ambient")
    var ambient: Ambient?
) : BaseResponse()
