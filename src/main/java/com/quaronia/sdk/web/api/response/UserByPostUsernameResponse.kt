/*
 * Holds a user lookup reply whose fields and JSON keys match UpdateUserResponse exactly, so both
 * read the same payload shape.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Social
import com.quaronia.sdk.web.api.element.User

data class UserByPostUsernameResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("socials")
    val socials: List<Social>,
    @SerializedName("user")
    val user: User
)
