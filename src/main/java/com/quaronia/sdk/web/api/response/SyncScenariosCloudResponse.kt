/*
 * Cloud scene sync response; unlike the other cloud sync lists, scenes is declared non-null and
 * read from the key scenes.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Scenario

data class SyncScenariosCloudResponse(
    @SerializedName("scenes")
    val scenes: List<Scenario>
) : BaseResponse()
