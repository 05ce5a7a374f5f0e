/*
 * Cloud output sync response that holds a nullable outputs list read from the key outputs.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

data class SyncOutputCloudResponse(
    @SerializedName("outputs")
    val outputs: List<Output>?
) : BaseResponse()
