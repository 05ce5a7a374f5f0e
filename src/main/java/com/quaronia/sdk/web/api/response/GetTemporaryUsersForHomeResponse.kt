/*
 * Carries temporary users; Gson reads them from the JSON key reedems, not redeems.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.TemporaryUser

data class GetTemporaryUsersForHomeResponse(
    @SerializedName("reedems")
    val redeems: List<TemporaryUser>?
) : BaseResponse()
