/*
 * Stores a user's favourites in the local DB and on the cloud. The reads are synchronous and come
 * in user-wide or per-home forms, each with a variant ordered by rank. The bulk operations
 * (delete, rank update, save) return Singles.
 */
package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.presentation.entity.favourite.Favourite

import io.reactivex.rxjava3.core.Single

interface FavouriteRepository {

    /**
     * Returns Unit and takes only a username, so the caller sees no result or error from its type.
     */
    fun syncFavourites(username: String)

    fun getAllUserFavourites(username: String): List<Favourite>

    fun getAllUserFavouritesOrderByRank(username: String): List<Favourite>

    /**
     * homeIdOnCloud is an Int here, while HomeRepository.deleteHomeEverywhere takes a Long.
     */
    fun getAllHomeFavourites(username: String, homeIdOnCloud: Int): List<Favourite>

    fun getAllHomeFavouritesOrderByRank(username: String, homeIdOnCloud: Int): List<Favourite>

    fun insertDB(favourite: Favourite)

    fun updateDB(favourite: Favourite)

    fun deleteFromDB(favourite: Favourite)

    /**
     * This is the only delete whose Single is of an unknown subtype. The other deletes return
     * Single<Any>.
     */
    fun deleteAllFavouritesEverywhere(favouriteList: List<Favourite>): Single<out Any>

    fun deleteFavouritesOnLocalDB(favouriteList: List<Favourite>): Single<Any>

    fun deleteSpecificFavouriteEverywhere(favourite: Favourite): Single<Any>

    /**
     * Takes the whole list, so all rankings are written in one call.
     */
    fun updateFavouriteRankingEverywhere(favouriteList: List<Favourite>): Single<Any>

    fun saveFavouriteOnCloudDB(
        username: String,
        homeIdOnCloud: Int,
        favouriteList: List<Favourite>
    ): Single<Any>
}
