/*
 * Holds one error entry from a JSON response, and every property of it may be null.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("field")
    var field: String?,
    @SerializedName("message")
    var message: String?
)
