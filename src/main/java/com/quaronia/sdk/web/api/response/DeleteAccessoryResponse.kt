/*
 * Models the reply to an accessory deletion as a BaseResponse subtype with one nullable, mutable
 * operation string.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteAccessoryResponse(
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
