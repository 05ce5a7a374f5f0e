/*
 * Carries a JSON body of device output ids under the key ids; the list is nullable.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class DeleteDeviceOutputsRequest (
    @SerializedName("ids")
    var ids: List<Int>?
)
