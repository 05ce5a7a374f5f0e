/*
 * Gson model that reads the JSON key remote into remoteControl, so the annotation, not the
 * property name, must match the server.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Remote

data class UpdateRemoteControlResponse (
    @SerializedName("remote")
    var remoteControl: Remote?
) : BaseResponse()
