/*
 * Timer data for a rule, where cloudId, time, repetition and status read the keys id,
 * scheduledTime, timerRepeat and timerStatus, and ruleId is an Int, not a String.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class RuleTimer(
    @SerializedName("id") var cloudId : String?,
    @SerializedName("ruleId") var ruleId : Int?,
    @SerializedName("timerId") var timerId : String?,
    @SerializedName("scheduledTime") var time : String?,
    @SerializedName("timerRepeat") var repetition : String?,
    @SerializedName("timerStatus") var status : String?,
    @SerializedName("dayTime") var dayTime : String?
)
