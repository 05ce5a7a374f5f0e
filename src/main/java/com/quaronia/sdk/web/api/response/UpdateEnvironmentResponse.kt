/*
 * Carries the Ambient from the "ambient" key as a val, so it cannot be reassigned after parsing.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Ambient

data class UpdateEnvironmentResponse(
    @SerializedName("ambient")
    val ambient: Ambient?
) : BaseResponse()
