/*
 * Gson model that reads the JSON key ambientAutomation into a nullable Automation, on top of
 * BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

data class UpdatePartialAutomationInfoResponse (
    @SerializedName("ambientAutomation")
    var ambientAutomation: Automation?
) : BaseResponse()
