/*
 * Automation sync outcome that is not a BaseResponse: a nullable success flag plus a nullable list
 * of Error entries.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Error

data class SyncAutomationResponse(
    @SerializedName("errors")
    var errors: List<Error>?,
    @SerializedName("result")
    var result: Boolean?
)
