/*
 * Carries the redeemed Home, declared non-null, beside the fields BaseResponse holds.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Home

data class RedeemCodeResponse(
    @SerializedName("redeemedHome")
    val redeemedHome: Home
) : BaseResponse()
