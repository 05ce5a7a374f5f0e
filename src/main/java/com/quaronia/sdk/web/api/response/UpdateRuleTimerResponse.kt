/*
 * Gson model that extends BaseResponse and reads the JSON key timer into a nullable RuleTimer.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.RuleTimer

data class UpdateRuleTimerResponse (
    @SerializedName("timer")
    var timer: RuleTimer?
) : BaseResponse()
