/*
 * Three optional filters for Gson to serialize: accessory MAC address, product type and version,
 * each of which may be null.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ListAvailableFirmwaresRequest(
    @SerializedName("accessoryMacAddress") var accessoryMacAddress: String?,
    @SerializedName("productType") var productType: String?,
    @SerializedName("version") var version: String?,
)
