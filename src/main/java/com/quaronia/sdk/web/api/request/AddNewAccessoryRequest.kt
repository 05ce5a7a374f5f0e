/*
 * Carries accessory details as a request body for Gson; each property's JSON key comes from its
 * SerializedName annotation rather than its Kotlin name, which matters wherever the two differ.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only accessoryMacAddress is non-null and must be given; all nineteen other fields accept null.
 * The hardwareVersion property is written under the JSON key hardwareVersionId, so a search by
 * either name should check both.
 */
data class AddNewAccessoryRequest (
    @SerializedName("accessoryMacAddress") val accessoryMacAddress: String,
    @SerializedName("backupHistory") val backupHistory: Int?,
    @SerializedName("backupRate") val backupRate: String?,
    @SerializedName("backupState") val backupState: String?,
    @SerializedName("cloudSecurePassword") val cloudSecurePassword: String?,
    @SerializedName("cloudUser") val cloudUser: String?,
    @SerializedName("controllerID") val controllerID: String?,
    @SerializedName("firmwareEnvironment") val firmwareEnvironment: String?,
    @SerializedName("firmwareVersion") val firmwareVersion: String?,
    @SerializedName("hardwareVersionId") val hardwareVersion: String?,
    @SerializedName("homeId") val homeId: Int?,
    @SerializedName("maintenanceState") val maintenanceState: String?,
    @SerializedName("permissions") val permissions: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("setupCode") val setupCode: String?,
    @SerializedName("timeDst") val timeDst: String?,
    @SerializedName("timeZone") val timeZone: String?,
    @SerializedName("userAccessoryId") val userAccessoryId: String?,
    @SerializedName("userAccessoryPassword") val userAccessoryPassword: String?,
    @SerializedName("serialNumber") val serialNumber: String?
)
