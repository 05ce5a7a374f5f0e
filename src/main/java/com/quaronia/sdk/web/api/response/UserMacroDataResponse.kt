/*
 * Wraps macro data with an error code, message and result flag; every property is nullable, so
 * absent keys arrive as null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Data

data class UserMacroDataResponse(
    @SerializedName("data") var data: Data?,
    @SerializedName("errorCode") var errorCode: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: Boolean?,
)
