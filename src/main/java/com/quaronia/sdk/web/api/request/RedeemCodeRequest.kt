/*
 * Pairs a redeem code string with an integer smart device ID for Gson serialization.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RedeemCodeRequest(
    @SerializedName("redeemCode") val redeemCode: String,
    @SerializedName("smartDeviceId") val smartDeviceId: Int
)
