/*
 * Holds one rule record for Gson to read from or write to JSON. Each property is bound to the JSON
 * key named in its @SerializedName. Every property is nullable and mutable.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ruleStatus maps to the property status. Only createTimestamp, modifiedTimestamp and
 * userId default to null when left out of a Kotlin constructor call.
 */
data class Rule(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("iconId") var iconId: String?,
    @SerializedName("ruleId") var ruleId: String?,
    @SerializedName("ruleIdIn") var ruleIdIn: String?,
    @SerializedName("ruleIdOut") var ruleIdOut: String?,
    @SerializedName("ruleName") var ruleName: String?,
    @SerializedName("ruleStatus") var status: String?,
    @SerializedName("ruleTypeIn") var ruleTypeIn: String?,
    @SerializedName("ruleTypeOut") var ruleTypeOut: String?,
    @SerializedName("ruleUser") var ruleUser: String?,
    @SerializedName("createTimestamp") var createTimestamp: String? = null,
    @SerializedName("modifiedTimestamp") var modifiedTimestamp: String? = null,
    @SerializedName("id") var id: Int?,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("ruleActivationTime") var ruleActivationTime: String?

){
}
