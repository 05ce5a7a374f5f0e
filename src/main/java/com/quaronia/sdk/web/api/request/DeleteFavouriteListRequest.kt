/*
 * Sends the favourite ids under the JSON key favorites rather than the Kotlin property name.
 */
package com.quaronia.sdk.web.api.request

import com.google.gson.annotations.SerializedName

data class DeleteFavouriteListRequest (
    @SerializedName("favorites")
    var favoritesIds: List<Long>
)
