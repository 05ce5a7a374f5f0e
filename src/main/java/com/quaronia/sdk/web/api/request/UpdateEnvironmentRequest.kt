/*
 * Gson body for an environment update, with a required description and a nullable icon id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateEnvironmentRequest(
    @SerializedName("ambientDescription") var ambientDescription: String,
    @SerializedName("iconId") var iconId: String?
)
