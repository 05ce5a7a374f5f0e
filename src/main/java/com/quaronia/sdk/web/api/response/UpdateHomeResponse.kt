/*
 * Gson fills home from the "home" key and leaves it null when the key is missing.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Home

data class UpdateHomeResponse(
    @SerializedName("home")
    var home : Home?
) : BaseResponse()
