/*
 * Holds an accessory address, permissions and username for Gson; all three are non-null vals.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateUserInsideAccessoryRequest(
@SerializedName("accessoryMacAddress")
val accessoryMacAddress: String,
@SerializedName("permissions")
val permissions: String,
@SerializedName("username")
val username: String
)
