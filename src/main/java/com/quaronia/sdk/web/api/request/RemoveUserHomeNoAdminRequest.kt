/*
 * Gson request body pairing a home id with a Long user id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemoveUserHomeNoAdminRequest (
    @SerializedName("homeId") val homeId: Int,
    @SerializedName("userId") val userId: Long
)
