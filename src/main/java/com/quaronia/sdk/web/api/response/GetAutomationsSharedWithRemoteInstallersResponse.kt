/*
 * Maps the JSON key data onto homesSharedWithInstallers, a nullable list of
 * HomeSharedWithInstallers defaulting to null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.HomeSharedWithInstallers

data class GetAutomationsSharedWithRemoteInstallersResponse(
        @SerializedName("data") val homesSharedWithInstallers: List<HomeSharedWithInstallers>? = null
) : BaseResponse()
