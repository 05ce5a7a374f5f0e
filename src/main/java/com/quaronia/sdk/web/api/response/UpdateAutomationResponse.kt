package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

/**
 * Returns the updated automation under "ambientAutomation"; null when the key is missing.
 */
data class UpdateAutomationResponse(
    @SerializedName("ambientAutomation")
    var ambientAutomation : Automation?
) : BaseResponse()
