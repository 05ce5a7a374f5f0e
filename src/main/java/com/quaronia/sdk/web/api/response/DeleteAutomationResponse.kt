/*
 * Models the reply to an automation deletion as a BaseResponse subtype with one nullable, mutable
 * operation string.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteAutomationResponse(
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
