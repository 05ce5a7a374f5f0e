/*
 * Cloud rules sync response that wraps one nullable SyncRulesParams object rather than a list.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class SyncRulesCloudResponse(
    @SerializedName("rules")
    val rules: SyncRulesParams?
) : BaseResponse()
