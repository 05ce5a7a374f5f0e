/*
 * Carries the inputs deletion result as a nullable resultOperation string parsed by Gson.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteInputsResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
