/*
 * Describes one shared automation as Gson reads or writes it, with each property bound to its JSON
 * key by @SerializedName.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null and callers must check each one.
 */
data class AutomationShared(
    @SerializedName("automationId") val automationId: Int? = null,
    @SerializedName("accessoryMacAddress") val accessoryMacAddress: String? = null,
    @SerializedName("automationDescription") val automationDescription: String? = null,
    @SerializedName("automationModel") val automationModel: String? = null,
    @SerializedName("automationName") val automationName: String? = null,
    @SerializedName("expirationDate") val expirationDate: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("permissionLevel") val permissionLevel: Int? = null,
    @SerializedName("sharingStatus") val sharingStatus: String? = null,
    @SerializedName("sharingStatusCode") val sharingStatusCode: Int? = null,
    @SerializedName("sharingStatusDescription") val sharingStatusDescription: String? = null,
    @SerializedName("sharingStatusValue") val sharingStatusValue: String? = null,
)
