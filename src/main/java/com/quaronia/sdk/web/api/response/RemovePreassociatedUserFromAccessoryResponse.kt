/*
 * Maps the reply to removing a pre-associated user from an accessory onto a nullable
 * resultOperation.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class RemovePreassociatedUserFromAccessoryResponse (
        @SerializedName("resultOperation") var resultOperation: String?
): BaseResponse()
