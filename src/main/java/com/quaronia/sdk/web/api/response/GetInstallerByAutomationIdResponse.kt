/*
 * Gson maps the "data" JSON array to InstallerDetails entries, and the default value leaves the
 * list null until it is set.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.InstallerDetails

data class GetInstallerByAutomationIdResponse(
    @SerializedName("data")
    val data: List<InstallerDetails>? = null
) : BaseResponse()
