/*
 * Serializes to a JSON object with one boolean under the key enable.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class EnableAutomationVoiceAssistantRequest(
    @SerializedName("enable") var enable: Boolean
)
