/*
 * Gson reads the accessories list and the errorCode, message and result fields into this class.
 * Unlike its neighbours, it declares these status fields itself rather than extending
 * BaseResponse.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Accessory

data class GetHomeAccessoriesListResponse (
    @SerializedName("accessories")
    val accessories: List<Accessory>,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
