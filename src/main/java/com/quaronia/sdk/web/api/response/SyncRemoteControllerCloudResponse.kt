/*
 * Cloud remote-controller sync response; Remote entries come from the JSON key remotes and may be
 * null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Remote

data class SyncRemoteControllerCloudResponse(
    @SerializedName("remotes")
    val remotes: List<Remote>?
) : BaseResponse()
