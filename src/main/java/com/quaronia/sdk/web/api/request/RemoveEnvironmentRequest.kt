/*
 * Gson writes the ambient ID and home ID as Long values under ambientId and homeId.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemoveEnvironmentRequest(
    @SerializedName("ambientId") var ambientId: Long,
    @SerializedName("homeId") var homeId: Long
)
