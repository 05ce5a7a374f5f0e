/*
 * Gson request body carrying one accessory's scenario removals and additions together.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Scenario

/**
 * Removals are sent under the deletes key as integer IDs, and additions under the scene key.
 */
data class SyncScenariosCloudRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String,
    @SerializedName("deletes")
    var scenariosToDelete: List<Int>,
    @SerializedName("scene")
    var scenariosToAdd: List<Scenario>,
)
