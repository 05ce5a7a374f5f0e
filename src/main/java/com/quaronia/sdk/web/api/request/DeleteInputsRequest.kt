/*
 * Carries a JSON body of input ids under the key ids; the list is nullable and reassignable.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class DeleteInputsRequest (
    @SerializedName("ids")
    var ids: List<Int>?
)
