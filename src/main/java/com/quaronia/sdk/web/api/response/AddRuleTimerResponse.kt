/*
 * Holds the timer read from the "timer" key; null when absent.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.RuleTimer

data class AddRuleTimerResponse(
    @SerializedName("timer") var timer: RuleTimer?
) : BaseResponse()
