package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Remote

/**
 * @param remotes Query results
 */
data class GetRemoteControlsByUserResponse(
    @SerializedName("remotes")
    var remotes: List<Remote>?
) : BaseResponse()
