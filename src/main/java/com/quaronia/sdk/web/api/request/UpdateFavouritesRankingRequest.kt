/*
 * Wraps the list of favourite ranks, sent under the JSON key favorites.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class UpdateFavouritesRankingRequest(
    @SerializedName("favorites") var favourites: List<UpdateFavouritesRanking>?)
