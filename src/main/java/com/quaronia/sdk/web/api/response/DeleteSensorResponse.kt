/*
 * Gson fills resultOperation from the sensor deletion reply; the field is nullable and mutable.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteSensorResponse(@SerializedName("resultOperation") var resultOperation: String?) : BaseResponse()
