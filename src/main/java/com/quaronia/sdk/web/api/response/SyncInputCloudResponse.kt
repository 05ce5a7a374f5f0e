/*
 * Cloud input sync response; inputs stays null when the JSON lacks that key.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Input

data class SyncInputCloudResponse(
    @SerializedName("inputs")
    val inputs: List<Input>?
) : BaseResponse()
