/*
 * Models one preference entry for Gson, carrying both a preferenceType string and a numeric
 * preferenceTypeId alongside its own id and string timestamps.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class Preference(
    @SerializedName("createTimestamp")
    var createTimestamp: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("modifiedTimestamp")
    var modifiedTimestamp: String?,
    @SerializedName("preferenceType")
    var preferenceType: String?,
    @SerializedName("preferenceTypeId")
    var preferenceTypeId: Int?
)
