package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * The username travels in the body, so an e-mail address needs no path encoding.
 */
data class UserByPostUsernameRequest(
    @SerializedName("username")
    val username: String
)
