package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.User

/**
 * user is the user after the update; null when the response carries no "user" key.
 */
data class UpdateUserEditableInfoResponse(
    @SerializedName("user")
    var user: User?
) : BaseResponse()
