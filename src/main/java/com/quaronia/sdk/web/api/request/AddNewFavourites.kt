/*
 * One favourite entry; British-spelled properties serialize under American-spelled keys, e.g.
 * favouriteEntityIdOnCloud becomes favoriteEntityId, and rank may be null.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddNewFavourites (
    @SerializedName("favoriteEntityId") var favouriteEntityIdOnCloud: Long,
    @SerializedName("favoriteRank") var favouriteRank: Int?,
    @SerializedName("favoriteType") var favouriteType: String,
)
