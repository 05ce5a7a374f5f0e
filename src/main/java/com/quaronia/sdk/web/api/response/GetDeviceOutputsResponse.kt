/*
 * Reads the JSON array outputs into a nullable list of Output, extending BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

data class GetDeviceOutputsResponse(@SerializedName("outputs") var outputs: List<Output>?) :
        BaseResponse()
