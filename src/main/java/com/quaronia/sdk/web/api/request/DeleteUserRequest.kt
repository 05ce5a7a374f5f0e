/*
 * Carries a single password string as the JSON body, under the key password.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest (
    @SerializedName("password")
    var password: String
)
