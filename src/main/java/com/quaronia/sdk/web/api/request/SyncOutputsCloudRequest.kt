/*
 * Pairs an accessory MAC address string with a list of integers and a list of Output entries for
 * Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

/**
 * Gson writes outputsToDelete under the JSON key deletes and outputsToAdd under outputs.
 */
data class SyncOutputsCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var outputsToDelete: List<Int>,
    @SerializedName("outputs")
    var outputsToAdd: List<Output>,

    )
