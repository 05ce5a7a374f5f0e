/*
 * Only homeName is non-null; the other eight address and icon fields may be null, and by default
 * Gson leaves null ones out, so the body can carry just a name.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class CreateHomeRequest(
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("homeName") val homeName: String,
    @SerializedName("iconId") val iconId: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("street") val street: String?
)
