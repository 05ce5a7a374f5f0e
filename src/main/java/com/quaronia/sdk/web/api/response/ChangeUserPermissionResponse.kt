/*
 * Models the reply to a permission change as a BaseResponse subtype with one nullable operation
 * string.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class ChangeUserPermissionResponse(
    @SerializedName("resultOperation")
    val resultOperation: String?
) : BaseResponse()
