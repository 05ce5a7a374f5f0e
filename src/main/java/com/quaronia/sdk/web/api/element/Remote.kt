/*
 * Holds one remote record as Gson reads it from JSON or writes it back. Each key is bound
 * explicitly through SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every one of the twenty properties is a nullable var with no default, so Kotlin callers must
 * pass all of them. JSON keys that are absent stay null, and the timestamps and status stay as raw
 * strings that are not parsed.
 */
data class Remote(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("controllerId") var controllerId: String?,
    @SerializedName("createTimestamp") var createTimestamp: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("family") var family: String?,
    @SerializedName("homeId") var homeId: Int?,
    @SerializedName("iconId") var iconId: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("info") var info: String?,
    @SerializedName("inputs") var inputs: List<Input>?,
    @SerializedName("manuf") var manuf: String?,
    @SerializedName("model") var model: String?,
    @SerializedName("modifiedTimestamp") var modifiedTimestamp: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("notify") var notify: String?,
    @SerializedName("prod") var prod: String?,
    @SerializedName("protocol") var protocol: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("version") var version: String?
)
