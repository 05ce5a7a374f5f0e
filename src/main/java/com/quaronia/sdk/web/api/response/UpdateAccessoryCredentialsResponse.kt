/*
 * Result of updating accessory credentials: a result flag, an errorCode and a message, plus the
 * returned Accessory. Every field is a nullable var, and the class does not extend BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Accessory

data class UpdateAccessoryCredentialsResponse(
    @SerializedName("accessory")
    var accessory: Accessory?,
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Boolean?
)
