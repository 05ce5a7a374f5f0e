/*
 * Holds home IDs that Gson writes as a JSON array of integers under homeIds.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class GetAutomationsSharedWithRemoteInstallersRequest(
    @SerializedName("homeIds") val homeIds: List<Int>
)
