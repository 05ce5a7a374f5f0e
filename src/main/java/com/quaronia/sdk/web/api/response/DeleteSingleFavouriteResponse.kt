/*
 * Holds the single-favourite deletion reply with a nullable resultOperation string mapped by Gson.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteSingleFavouriteResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
