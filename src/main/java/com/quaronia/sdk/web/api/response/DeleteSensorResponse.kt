package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

/**
 * Declares errorCode, message and result itself rather than inheriting BaseResponse, so no
 * BaseResponse supertype.
 */
data class DeleteSensorResponse(@SerializedName("errorCode") var errorCode: String?, @SerializedName("message") var message: String?, @SerializedName("result") var result: Boolean?, @SerializedName("resultOperation") var resultOperation: String?)
