package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Output

/*Update Device Outputs*/



data class UpdateDeviceOutputsRequest(@SerializedName("outputs") var outputs: List<Output>?)
