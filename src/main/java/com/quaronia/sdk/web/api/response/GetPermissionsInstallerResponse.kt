/*
 * Carries the "data" JSON array, which Gson parses into InstallerPermissions entries, on top of
 * BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.InstallerPermissions

data class GetPermissionsInstallerResponse (
    @SerializedName("data")
    val data: List<InstallerPermissions>
) : BaseResponse()
