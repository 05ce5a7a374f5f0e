/*
 * Gson deserialises the remote-control deletion reply's resultOperation into a nullable, mutable
 * string.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteRemoteControlResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
