/*
 * Holds one automation record as Gson reads it from or writes it to JSON, with each JSON key bound
 * to a property through @SerializedName. Every property is nullable and mutable, so a key missing
 * from the JSON leaves its property null. The record nests lists of Output and Input elements.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * The JSON key names come from the annotations, not the property names, so renaming a property is
 * safe but changing a key breaks the mapping; for example, iftttEnabled still reads the
 * iftttEnable key.
 */
data class Automation(

    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,

    @SerializedName("ambientId")
    var ambientId: Int?,

    @SerializedName("automationModel")
    var automationModel: String?,

    @SerializedName("automationName")
    var automationName: String?,

    @SerializedName("automationType")
    var automationType: String?,

    @SerializedName("createTimestamp")
    var createTimestamp: String?,

    @SerializedName("desc")
    var desc: String?,

    @SerializedName("deviceId")
    var deviceId: String?,

    @SerializedName("flagDeleted")
    var flagDeleted: Int?,

    @SerializedName("iconId")
    var iconId: String?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("info")
    var info: String?,

    @SerializedName("manuf")
    var manuf: String?,

    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,

    @SerializedName("notify")
    var notify: String?,

    @SerializedName("outputs")
    var outputs: List<Output>?,

    @SerializedName("inputs")
    var inputs: List<Input>?,

    @SerializedName("prod")
    var prod: String?,

    @SerializedName("protocol")
    var protocol: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("statusAutomationNetwork")
    var statusAutomationNetwork: String?,

    @SerializedName("statusAutomationPhysical")
    var statusAutomationPhysical: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("version")
    var version: String?,

    @SerializedName("pinCode")
    var pinCode: String?,

    @SerializedName("voiceAssistantEnable")
    var voiceAssistantEnable: Int?,

    @SerializedName("iftttEnable")
    var iftttEnabled: Int?
) {

    companion object {
        /**
         * Being const, this string is inlined into each place that reads it.
         */
        const val DEFAULT_AUTOM_MODEL = "UNKNOWN"
    }
}
