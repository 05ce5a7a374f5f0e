/*
 * Gson request body pairing a home id with a room id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemoveRoomFromHomeRequest (
    @SerializedName("homeId") val homeId: Int,
    @SerializedName("roomId") val roomId: Int
)
