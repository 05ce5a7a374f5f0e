/*
 * Holds an integer id and the user state as text for Gson.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ChangeUserStateRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("userState") val userState: String
)
