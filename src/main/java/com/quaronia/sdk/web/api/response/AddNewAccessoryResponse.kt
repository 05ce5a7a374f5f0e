package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Accessory

/**
 * accessory is the accessory as the cloud registered it; null when the key is missing.
 */
data class AddNewAccessoryResponse(
    @SerializedName("accessory")
    var accessory: Accessory?
) : BaseResponse()
