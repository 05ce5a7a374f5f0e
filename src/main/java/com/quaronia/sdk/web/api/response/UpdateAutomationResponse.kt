package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

/**
 * Doesn't extend BaseResponse, so it declares its own errorCode, message and result fields.
 */
data class UpdateAutomationResponse(
    @SerializedName("ambientAutomation")
    var ambientAutomation : Automation?,
    @SerializedName("errorCode")
    var errorCode : String?,
    @SerializedName("message")
    var message : String?,
    @SerializedName("result")
    var result : Boolean?
)
