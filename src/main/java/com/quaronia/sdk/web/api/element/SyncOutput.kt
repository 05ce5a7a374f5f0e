/*
 * Holds one entry of an automation's outputs list. SerializedName matches each nullable string
 * field to its JSON key.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Each field keeps its JSON value as text, or null, so callers must check or parse it before use.
 */
data class SyncOutput(
    @SerializedName("autom")
    var autom: String?,
    @SerializedName("commandType")
    var commandType: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("funct")
    var funct: String?,
    @SerializedName("info")
    var info: String?,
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
