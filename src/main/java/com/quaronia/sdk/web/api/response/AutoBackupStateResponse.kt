/*
 * Describes the automatic backup state with its own errorCode, message and result rather than
 * extending BaseResponse; refreshRate arrives as a string.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class AutoBackupStateResponse(
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("refreshRate") val refreshRate: String,
    @SerializedName("result") val result: Boolean
)
