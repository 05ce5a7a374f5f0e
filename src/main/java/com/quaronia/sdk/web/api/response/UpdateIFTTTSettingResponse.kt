/*
 * Gson fills resultOperation from the "resultOperation" key, leaving it null when absent.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class UpdateIFTTTSettingResponse(
    @SerializedName("resultOperation")
    var resultOperation : String?
) : BaseResponse()
