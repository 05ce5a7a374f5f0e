/*
 * Gson fills one mutable, nullable resultOperation string on top of BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class MoveSensorToAnotherEnvironmentResponse(
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
