/*
 * Pairs a list of rules with a list of timers; the JSON key timers fills timeTrigger.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class RuleMacro(
    @SerializedName("rule") var rule: List<Rule>?,
    @SerializedName("timers") var timeTrigger: List<RuleTimer>?
){
}
