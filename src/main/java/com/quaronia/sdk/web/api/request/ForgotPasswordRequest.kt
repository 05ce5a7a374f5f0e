package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * The cloud mails a password reset to this address.
 */
data class ForgotPasswordRequest(
    @SerializedName("email")
    val emailAddress: String
)
