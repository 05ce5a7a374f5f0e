/*
 * Gson writes the iftttEnabled flag under the JSON key "enable", not under its property name.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateIFTTTSettingRequest(
    @SerializedName("enable")
    var iftttEnabled: Boolean
)
