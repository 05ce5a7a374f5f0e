/*
 * Holds one favourite's rank and cloud id, serialized under the JSON keys favoriteRank and id.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateFavouritesRanking(
    @SerializedName("favoriteRank") var favouriteRank: Int?,
    @SerializedName("id") var favouriteIdOnCloud: Long?
)
