package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

/**
 * ambientAutomation is the automation as the cloud stored it, with its cloud id; null when the
 * key is missing.
 */
data class AddAutomationToAmbientResponse(
    @SerializedName("ambientAutomation")
    var ambientAutomation: Automation?
) : BaseResponse()
