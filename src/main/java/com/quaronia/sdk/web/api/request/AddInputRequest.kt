/*
 * Gson request body wrapping a nullable, reassignable list of Input elements.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class AddInputRequest(
    @SerializedName("inputs")
    var inputs: List<Input>?
)
