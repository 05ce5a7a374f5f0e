/*
 * Sends one non-null identifier, serialized under the JSON key controllerID.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddNewSmartDeviceRequest(
    @SerializedName("controllerID")
    val uidSmartDevice: String
)
