/*
 * Pairs a list of rules with their timers, either of which may be null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Rule
import com.quaronia.sdk.web.api.element.RuleTimer

/**
 * The JSON key "rule" is singular but fills the rules list.
 */
data class RulesWithTimers (
    @SerializedName("rule") var rules: List<Rule>?,
    @SerializedName("timers") var timers: List<RuleTimer>?
)
