/*
 * Holds the favourite-list deletion reply; Gson maps the JSON key resultOperation, which may be
 * null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName

data class DeleteFavouriteListResponse(@SerializedName("resultOperation") var resultOperation: String?): BaseResponse()
