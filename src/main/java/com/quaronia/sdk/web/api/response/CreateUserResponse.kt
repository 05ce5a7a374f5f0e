/*
 * Holds the created User with its list of Social entries, read by Gson from the user and socials
 * keys, as a BaseResponse subtype.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Social
import com.quaronia.sdk.web.api.element.User

data class CreateUserResponse(
    @SerializedName("socials")
    val socials: List<Social>,
    @SerializedName("user")
    val user: User
) : BaseResponse()
