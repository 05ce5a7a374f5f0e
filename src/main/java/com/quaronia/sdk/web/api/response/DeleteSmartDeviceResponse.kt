/*
 * Gson reads the smart-device deletion reply's resultOperation key into a nullable string field.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteSmartDeviceResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
