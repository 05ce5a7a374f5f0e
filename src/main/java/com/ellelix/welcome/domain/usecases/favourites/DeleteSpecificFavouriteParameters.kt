/*
 * Holds the single favourite that DeleteSpecificFavouriteUseCase deletes.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.presentation.entity.favourite.Favourite

data class DeleteSpecificFavouriteParameters(val favourite: Favourite)
