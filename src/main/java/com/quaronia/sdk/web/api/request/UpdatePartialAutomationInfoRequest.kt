/*
 * Describes a JSON body for a partial automation-info update; Gson writes each property under the
 * key in its @SerializedName, which matches the property name.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only automationId and automationType are non-null; with default Gson settings a null property is
 * left out of the JSON.
 */
data class UpdatePartialAutomationInfoRequest(
        @SerializedName("automationId")
        var automationId: Int,
        @SerializedName("automationModel")
        var automationModel: String?,
        @SerializedName("automationType")
        var automationType: String,
        @SerializedName("description")
        var description: String?,
        @SerializedName("deviceId")
        var deviceId: String?,
        @SerializedName("iconId")
        var iconId: String?,
        @SerializedName("info")
        var info: String?,
        @SerializedName("manuf")
        var manuf: String?,
        @SerializedName("prod")
        var prod: String?
)
