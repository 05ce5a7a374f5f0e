/*
 * Holds one favourite record as Gson reads it from JSON, with each property bound to its JSON key
 * by @SerializedName.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON leaves null. The property names
 * spell "favourite" while their keys spell "favorite".
 */
data class Favourite(
        @SerializedName(value = "id") var id: Int?,
        @SerializedName(value = "userId") var userId: Int?,
        @SerializedName(value = "homeId") var homeId: Int?,
        @SerializedName(value = "favoriteEntityId") var favouriteEntityIdOnCloud: Int?,
        @SerializedName(value = "favoriteType") var favouriteType: String?,
        @SerializedName(value = "favoriteRank") var favouriteRank: Int?,
        @SerializedName(value = "createTimestamp") var createTimestamp: String?,
        @SerializedName(value = "modifiedTimestamp") var modifiedTimestamp: String?
)
