/*
 * Holds available firmware entries, which Gson maps from the JSON key data, plus error details.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ListAvailableFirmwaresResponse(
    @SerializedName("data")
    var firmwareInfoList: List<FirmwareData>?,
    @SerializedName("errorCode")
    var errorCode: String?,
    @SerializedName("message")
    var message: String?
)
