/*
 * Wraps favourite entries under the JSON key favorites; the list itself may be null.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class AddNewFavouritesRequest (
    @SerializedName("favorites") var favourites: List<AddNewFavourites>?
)
