/*
 * Holds one room record decoded by Gson. Each non-null property is bound to the JSON key in its
 * SerializedName annotation, and no property has a default value.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("ambientDescription")
    val ambientDescription: String,
    @SerializedName("createTimestamp")
    val createTimestamp: String,
    @SerializedName("flagDeleted")
    val flagDeleted: Int,
    @SerializedName("homeId")
    val homeId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedTimestamp")
    val modifiedTimestamp: String
)
