/*
 * Gson request body wrapping a nullable, reassignable list of Output elements.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

data class AddDeviceOutputsRequest(
    @SerializedName("outputs")
    var outputs: List<Output>?
)
