/*
 * Gson reads inputs from the "inputs" key; a null list differs from an empty one.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class UpdateInputsResponse(
    @SerializedName("inputs")
    var inputs : List<Input>?
) : BaseResponse()
