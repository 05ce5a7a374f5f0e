/*
 * Inputs for one favourites sync: the user and cloud home, plus the favourites to save and the
 * ones to delete.
 */
package com.ellelix.welcome.domain.usecases.favourites

import com.ellelix.welcome.presentation.entity.favourite.Favourite

data class InsertOrDeleteFavouritesParameters(val username: String,
                                              val homeIdOnCloud: Int,
                                              val addNewFavouritesList: List<Favourite>,
                                              val removeFavouritesList: List<Favourite>)
