/*
 * Holds editable home details (a name, an icon id and a postal address), which Gson writes as JSON
 * under keys named like each property.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable.
 */
data class UpdateHomeRequest(
    @SerializedName("city")
    var city: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("homeName")
    var homeName: String?,
    @SerializedName("iconId")
    var iconId: String?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("postalCode")
    var postalCode: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("street")
    var street: String?
)
