/*
 * Holds an installer record for Gson, which maps each JSON key explicitly through SerializedName
 * and nests a list of RemoteInterface entries.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and default to null, so the class can be built from any subset of
 * named arguments. The expirationDate value stays an unparsed string.
 */
data class RemoteInstaller(
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("customerEmail") val customerEmail: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("homeId") val homeId: Int? = null,
    @SerializedName("expirationDate") val expirationDate: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("idCompany") val idCompany: Int? = null,
    @SerializedName("listRemoteInterface") val listRemoteInterface: List<RemoteInterface>? = null,
    @SerializedName("name") val name: String? = null
)
