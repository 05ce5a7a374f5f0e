/*
 * Pairs an accessory MAC address string with a list of integers and a list of Input entries for
 * Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

/**
 * Gson writes inputsToDelete under the JSON key deletes and inputsToAdd under inputs.
 */
data class SyncInputsCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var inputsToDelete: List<Int>,
    @SerializedName("inputs")
    var inputsToAdd: List<Input>,
)
