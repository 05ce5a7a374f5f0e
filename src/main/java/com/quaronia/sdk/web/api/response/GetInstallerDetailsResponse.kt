/*
 * Wraps a single "installer" JSON object, which Gson parses into InstallerDetails; the property
 * may be null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.InstallerDetails

data class GetInstallerDetailsResponse(
    @SerializedName("installer")
    val installer: InstallerDetails?
) : BaseResponse()
