/*
 * Gson reads the list from the "favorites" key, spelled differently from the property; null
 * differs from empty.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Favourite

data class UpdateFavouritesRankingResponse(
    @SerializedName("favorites")
    var favourites: List<Favourite>?
) : BaseResponse()
