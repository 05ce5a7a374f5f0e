/*
 * Carries a user update reply: error code, message, social entries and the user, each read by Gson
 * from its annotated JSON key.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Social
import com.quaronia.sdk.web.api.element.User

data class UpdateUserResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("socials")
    val socials: List<Social>,
    @SerializedName("user")
    val user: User
)
