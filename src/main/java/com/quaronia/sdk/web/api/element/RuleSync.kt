/*
 * Holds one rule as Gson reads or writes it for the web API, with each property bound to a JSON
 * key by SerializedName. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor, so any key missing from the JSON stays null.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The property status maps to the JSON key ruleStatus, and the nested timer object is parsed into
 * a RuleTimer.
 */
data class RuleSync(

    @SerializedName("accessoryMacAddress") var accessoryMacAddress : String? = null,
    @SerializedName("iconId") var iconId : String? = null,
    @SerializedName("ruleId") var ruleId : String? = null,
    @SerializedName("ruleIdIn") var ruleIdIn : String? = null,
    @SerializedName("ruleIdOut") var ruleIdOut : String? = null,
    @SerializedName("ruleName") var ruleName : String? = null,
    @SerializedName("ruleStatus") var status : String? = null,
    @SerializedName("ruleTypeIn") var ruleTypeIn : String? = null,
    @SerializedName("ruleTypeOut") var ruleTypeOut : String? = null,
    @SerializedName("ruleUser") var ruleUser : String? = null,
    @SerializedName("createTimestamp") var createTimestamp : String? = null,
    @SerializedName("modifiedTimestamp") var modifiedTimestamp : String? = null,

    @SerializedName("id") var id : Int? = null,
    @SerializedName("userId") var userId : Int? = null,

    @SerializedName("timer") var timer : RuleTimer? = null

)
