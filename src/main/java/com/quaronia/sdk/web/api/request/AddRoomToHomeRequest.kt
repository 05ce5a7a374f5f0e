/*
 * Pairs a description string with an integer home id for Gson serialization.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddRoomToHomeRequest(
    @SerializedName("ambientDescription") val ambientDescription: String,
    @SerializedName("homeId") val homeId: Int
)
