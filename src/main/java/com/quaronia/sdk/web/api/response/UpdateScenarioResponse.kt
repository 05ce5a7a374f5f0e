/*
 * Gson model that extends BaseResponse with a nullable list of Scenario read from the key scenes.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Scenario

data class UpdateScenarioResponse (
    @SerializedName("scenes")
    var scenes: List<Scenario>?
) : BaseResponse()
