/*
 * Gson fills accessory from the "accessory" key; it stays null when the key is missing.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Accessory

data class UpdateHardwareInfoResponse(
    @SerializedName("accessory")
    var accessory : Accessory?
) : BaseResponse()
