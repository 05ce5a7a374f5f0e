/*
 * Gson fills this nullable list of Input items from the "inputs" JSON array.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class GetInputsResponse(
    @SerializedName("inputs")
    var inputs: List<Input>?
) : BaseResponse()
