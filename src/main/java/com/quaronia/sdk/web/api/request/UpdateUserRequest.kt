package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.User

/**
 * Sends the whole user; the reply carries the user as stored.
 */
data class UpdateUserRequest(
    @SerializedName("user")
    val user: User
)
