package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

/**
 * Fields every cloud reply carries. A null errorCode means the call succeeded; the subclasses add
 * their own payload next to these.
 */
open class BaseResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: Boolean? = null
)
