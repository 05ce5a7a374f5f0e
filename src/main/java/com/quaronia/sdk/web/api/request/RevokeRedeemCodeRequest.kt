/*
 * Gson request body holding one redeem code under the key redeemCode.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RevokeRedeemCodeRequest (
    @SerializedName("redeemCode") val redeemCode: String
)
