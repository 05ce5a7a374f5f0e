/*
 * Models one output record for Gson JSON mapping; every property is a nullable var, so a key
 * missing from the JSON leaves it null rather than failing.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Both id and automationId are Int while outputId is a String, and flagDeleted can be null as well
 * as true or false.
 */
data class Output(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("autom")
    var autom: String?,
    @SerializedName("automationId")
    var automationId: Int?,
    @SerializedName("commandType")
    var commandType: String?,
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("flagDeleted")
    var flagDeleted: Boolean?,
    @SerializedName("funct")
    var funct: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("outputId")
    var outputId: String?,
    @SerializedName("param")
    var param: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("version")
    var version: String?
)
