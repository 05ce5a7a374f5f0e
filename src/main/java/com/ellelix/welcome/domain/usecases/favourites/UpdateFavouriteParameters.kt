/*
 * Carries the favourites whose ranking should be updated.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.presentation.entity.favourite.Favourite

data class UpdateFavouriteParameters(val favouriteList: List<Favourite>)
