/*
 * Carries the user deletion result as a nullable resultOperation string, deserialised by Gson.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteUserResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
