/*
 * Gson reads the "remotes" JSON array into RemoteInstaller entries rather than Remote, and the
 * list defaults to null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.RemoteInstaller

data class GetRemoteInstallationsResponse(
    @SerializedName("remotes")
    val remotes: List<RemoteInstaller>? = null
) : BaseResponse()
