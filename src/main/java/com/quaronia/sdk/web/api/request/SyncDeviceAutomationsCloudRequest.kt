/*
 * Gson request body for one accessory, listing the Automation objects to add and the Int ids to
 * delete.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Automation

/**
 * The Kotlin names automationsToAdd and automationsToDelete go out under the JSON keys automations
 * and deletes; no field may be null.
 */
data class SyncDeviceAutomationsCloudRequest (
    @SerializedName("accessoryMacAddress") var accessoryMacAddress : String,
    @SerializedName("automations") var automationsToAdd : List<Automation>,
    @SerializedName("deletes") var automationsToDelete : List<Int>
)
