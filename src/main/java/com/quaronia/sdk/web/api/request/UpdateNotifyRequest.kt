/*
 * Carries a single required notify flag, which Gson serializes under the JSON key "notify".
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateNotifyRequest(
    @SerializedName("notify")
    var notify: Boolean
)
