/*
 * Gson maps a home deletion reply's resultOperation key to a nullable string field.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteHomeResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
