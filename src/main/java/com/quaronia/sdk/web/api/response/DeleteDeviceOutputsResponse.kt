/*
 * Gson reads the delete-outputs reply's nullable resultOperation string into this BaseResponse
 * subclass.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteDeviceOutputsResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
