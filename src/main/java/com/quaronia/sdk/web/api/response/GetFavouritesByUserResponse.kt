/*
 * Gson maps the JSON key "favorites" onto a nullable list of Favourite items for a user.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.Favourite

data class GetFavouritesByUserResponse(
    @SerializedName("favorites")
    var favourites: List<Favourite>?
) : BaseResponse()
