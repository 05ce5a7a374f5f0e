/*
 * Gson reads a backup download reply into immutable errorCode, fileBase64 and message strings,
 * without extending BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DownloadBackupResponse(@SerializedName("errorCode") val errorCode: String, @SerializedName("fileBase64") val fileBase64: String, @SerializedName("message") val message: String)
