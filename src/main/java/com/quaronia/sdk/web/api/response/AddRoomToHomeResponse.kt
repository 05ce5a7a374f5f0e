/*
 * Holds the room read from the "room" key, typed as non-null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Room

data class AddRoomToHomeResponse(
    @SerializedName("room") val room: Room
) : BaseResponse()
