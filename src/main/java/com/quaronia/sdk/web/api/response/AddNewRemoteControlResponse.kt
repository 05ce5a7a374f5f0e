/*
 * Carries the added remote read from the "remote" key; null when that key is missing.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Remote

data class AddNewRemoteControlResponse(
    @SerializedName("remote") var remoteControl: Remote?
) : BaseResponse()
