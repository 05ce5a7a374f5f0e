/*
 * Adds a nullable resultOperation string, read by Gson, to BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ModifyAutomationPinCodeResponse(
    @SerializedName("resultOperation")
    val resultOperation: String?
) : BaseResponse()
