/*
 * Holds a smart device's accessory credentials and maintenance state, which Gson serializes under
 * the annotated keys.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable vars.
 */
data class UpdateSmartDeviceAccessoryCredentialsRequest(
    @SerializedName("accessoryMacAddress")
    var accessoryMacAddress: String?,
    @SerializedName("accessoryPassword")
    var accessoryPassword:String?,
    @SerializedName("accessoryUser")
    var accessoryUser:String?,
    @SerializedName("maintenanceState")
    var maintenanceState:String?,
    @SerializedName("smartDeviceId")
    var smartDeviceId:Int?,
)
