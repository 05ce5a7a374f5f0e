/*
 * Maps the "favorites" JSON array onto favourites, left null when the key is absent.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Favourite

data class AddNewFavouritesResponse(
    @SerializedName("favorites") var favourites: List<Favourite>?
) : BaseResponse()
