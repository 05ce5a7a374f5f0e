/*
 * Gson-mapped response that holds the redeem-code operation result string, which may be null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class SendRedeemCodeResponse(
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
