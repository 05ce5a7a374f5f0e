/*
 * Extends BaseResponse with a mutable, nullable resultOperation string parsed by Gson.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class MoveAutomationToAnotherEnvironmentResponse(
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
