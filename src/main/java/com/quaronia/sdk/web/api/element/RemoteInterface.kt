/*
 * Holds one remote-interface record decoded by Gson from JSON. Each property is bound to the key
 * in its SerializedName annotation, so renaming a Kotlin property does not change the key on the
 * wire.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so any key absent from the JSON stays null.
 * Because all parameters have defaults, Kotlin also generates a no-argument constructor for the
 * class.
 */
data class RemoteInterface(
    @SerializedName("automationDescription")
    val automationDescription: String? = null,
    @SerializedName("automationModel")
    val automationModel: String? = null,
    @SerializedName("automationName")
    val automationName: String? = null,
    @SerializedName("automationProd")
    val automationProd: String? = null,
    @SerializedName("automationType")
    val automationType: String? = null,
    @SerializedName("automationId")
    val automationId: Int? = null,
    @SerializedName("controlId")
    val controlId: String? = null,
    @SerializedName("expirationDate")
    val expirationDate: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("idRemoteInstallation")
    val idRemoteInstallation: Int? = null,
    @SerializedName("macAddress")
    val macAddress: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("permissionLevel")
    val permissionLevel: Int? = null,
    @SerializedName("sharingStatus")
    val sharingStatus: String? = null,
    @SerializedName("sharingStatusCode")
    val sharingStatusCode: Int? = null,
    @SerializedName("sharingStatusDescription")
    val sharingStatusDescription: String? = null,
    @SerializedName("sharingStatusValue")
    val sharingStatusValue: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("username")
    val username: String? = null
)
