/*
 * Holds the old and new password strings that Gson writes under matching JSON keys.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("oldPassword") val oldPassword: String
)
