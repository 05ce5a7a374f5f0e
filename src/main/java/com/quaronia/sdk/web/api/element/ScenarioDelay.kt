/*
 * Holds one entry of a scenario's listDelay, which Gson fills from JSON.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class ScenarioDelay(
    @SerializedName("delayValue")
    var delayValue: Long?,
    @SerializedName("listValue")
    var listValue: Int?
)
