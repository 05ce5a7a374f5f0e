/*
 * Wraps a nullable list of Input elements under the JSON key "inputs".
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class UpdateInputsRequest(
    @SerializedName("inputs")
    var inputs: List<Input>?
)
