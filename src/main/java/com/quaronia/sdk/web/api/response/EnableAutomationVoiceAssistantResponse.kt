/*
 * Adds a nullable resultOperation string to the fields inherited from BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class EnableAutomationVoiceAssistantResponse(
    @SerializedName("resultOperation") val resultOperation: String?
) : BaseResponse()
