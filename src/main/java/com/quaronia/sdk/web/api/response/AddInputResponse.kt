package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

/**
 * inputs are the stored inputs with their cloud ids, in the order they were sent; null when the
 * key is missing.
 */
data class AddInputResponse(
    @SerializedName("inputs")
    var inputs: List<Input>?
) : BaseResponse()
