/*
 * Reads the "scenes" array into scenes; null when the key is missing.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Scenario

data class AddScenarioResponse(
    @SerializedName("scenes") var scenes: List<Scenario>?
) : BaseResponse()
