/*
 * Describes the result of running a backup, with a success flag, error code, message and execution
 * code, and does not extend BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class RunBackupResponse (
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean,
    @SerializedName("runExecutionCode") val runExecutionCode: String
)
