/*
 * Nested payload of SyncRulesCloudResponse: the rules property reads the singular JSON key rule,
 * and timers reads timers.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Rule
import com.quaronia.sdk.web.api.element.RuleTimer

data class SyncRulesParams(
    @SerializedName("rule")
    val rules: List<Rule>?,
    @SerializedName("timers")
    val timers: List<RuleTimer>?
)
