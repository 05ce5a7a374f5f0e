/*
 * Gson model that adds a nullable resultOperation string to what BaseResponse declares.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateNotifyResponse (
    @SerializedName("resultOperation")
    var resultOperation: String?
) : BaseResponse()
