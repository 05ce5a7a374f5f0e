/*
 * Pairs an accessory MAC address string with a list of integers and a list of RuleSync entries for
 * Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.RuleSync

/**
 * Gson writes rulesToDelete under the JSON key deletes and rulesToAdd under rules.
 */
data class SyncRulesCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var rulesToDelete: List<Int>,
    @SerializedName("rules")
    var rulesToAdd: List<RuleSync>,
)
