/*
 * Gson request body carrying an automation cloud id, a company id and a customer email, sent under
 * the JSON keys automationId and email.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class RemoveRemoteInstallerRequest (
    @SerializedName("automationId") val automationCloudId: Int,
    @SerializedName("companyId") val companyId: Int,
    @SerializedName("email") val customerEmail: String
)
