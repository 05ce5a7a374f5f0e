/*
 * Gson request body that holds only a new automation name.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateAutomationNameRequest(
    @SerializedName("name")
    var name: String?
)
