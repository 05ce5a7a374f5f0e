/*
 * Wraps the Home returned after creating one, as a BaseResponse subtype read from the home key.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Home

data class CreateHomeResponse(
    @SerializedName("home")
    val home: Home
) : BaseResponse()
