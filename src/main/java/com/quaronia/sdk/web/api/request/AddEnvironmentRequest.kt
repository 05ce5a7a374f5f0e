/*
 * Gson request body for a new ambient: a required description, a Long home id and an optional icon
 * id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddEnvironmentRequest(
    @SerializedName("ambientDescription")
    var ambientDescription: String,
    @SerializedName("homeId")
    var homeId: Long,
    @SerializedName("iconId")
    var iconId: String?
)
