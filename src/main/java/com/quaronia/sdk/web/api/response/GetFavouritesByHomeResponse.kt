/*
 * Gson maps the JSON key "favorites" onto a nullable list of Favourite items for a home.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Favourite

data class GetFavouritesByHomeResponse(
    @SerializedName("favorites")
    var favourites: List<Favourite>?
) : BaseResponse()
