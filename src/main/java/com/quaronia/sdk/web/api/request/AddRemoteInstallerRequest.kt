/*
 * Carries seven values that Gson writes under the JSON keys named in each SerializedName; all are
 * non-null, and automations goes out as a JSON array of integers.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddRemoteInstallerRequest(
    @SerializedName("automations") val automations: List<Int>,
    @SerializedName("controllerID") val controllerID: String,
    @SerializedName("email") val email: String,
    @SerializedName("expirationDate") val expirationDate: String,
    @SerializedName("password") val password: String,
    @SerializedName("permissionLevel") val permissionLevel: Int,
    @SerializedName("username") val username: String
)
