/*
 * Carries the scenario deletion outcome as a nullable resultOperation string read through Gson.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteScenarioResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
