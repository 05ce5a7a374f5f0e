/*
 * Groups a home's automations, remotes and sensors under one ambient, as Gson reads it from JSON.
 * Every property is nullable, and so is each list element.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * copy() is shallow, so a copy shares the same list instances.
 */
data class Ambient(
    @SerializedName("ambientDescription")
    var ambientDescription: String?,
    @SerializedName("automations")
    var automations: List<Automation?>?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("flagDeleted")
    var flagDeleted: Int?,
    @SerializedName("homeId")
    var homeId: Int?,
    @SerializedName("iconId")
    var iconId: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("remotes")
    var remotes: List<Remote?>?,
    @SerializedName("sensors")
    var sensors: List<Sensor?>?
)
