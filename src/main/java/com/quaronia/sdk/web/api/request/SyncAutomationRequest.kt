/*
 * Gson request body pairing an accessory MAC address with a list of SyncAutomation elements.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.SyncAutomation

/**
 * Both properties are nullable vars and can be reassigned after construction.
 */
data class SyncAutomationRequest(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("automations") var automations: List<SyncAutomation>?
)
