/*
 * Wraps the favourites that DeleteAllHomeFavouritesUseCase passes to the repository for deletion.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.presentation.entity.favourite.Favourite

data class DeleteAllHomeFavouritesParameters(val favouriteList: List<Favourite>)
