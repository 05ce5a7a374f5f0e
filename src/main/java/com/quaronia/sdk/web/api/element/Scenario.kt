/*
 * Holds one scenario record that Gson maps to and from JSON, with a nested list of ScenarioDelay
 * entries. Two properties differ from their JSON keys: "version" maps to tableVersion and "id"
 * maps to cloudId.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null. Timestamps
 * stay as raw strings and are not parsed into dates.
 */
data class Scenario(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("iconId")
    var iconId: String?,

    @SerializedName("inputOutput")
    var inputOutput: String?,

    @SerializedName("listDelay")
    var listDelay: List<ScenarioDelay>?,

    @SerializedName("sceneIdCore")
    var sceneIdCore: String?,

    @SerializedName("sceneName")
    var sceneName: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("version")
    var tableVersion: String?,

    @SerializedName("createTimestamp")
    var createTimestamp: String?,

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,

    @SerializedName("id")
    var cloudId: Long?
)
