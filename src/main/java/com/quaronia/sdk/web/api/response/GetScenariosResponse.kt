/*
 * Gson maps the JSON key "scenes" onto a nullable list of Scenario items.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Scenario

data class GetScenariosResponse(
    @SerializedName("scenes")
    var scenes: List<Scenario>?
) : BaseResponse()
