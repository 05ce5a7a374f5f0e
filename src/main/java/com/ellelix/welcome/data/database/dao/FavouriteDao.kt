/*
 * Room data access for favourites using RxJava types. Writes return Completable. Reads return
 * Single lists filtered by username, optionally narrowed to one home on the cloud and optionally
 * sorted by rank.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface FavouriteDao {
    /**
     * REPLACE means that inserting a favourite whose primary key already exists overwrites that
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favourite: Favourite): Completable

    @Update
    fun update(favourite: Favourite): Completable

    @Delete
    fun delete(favourite: Favourite): Completable

    /**
     * Sorts by rank ascending, so the lowest rank comes first. When no rows match, the Single
     * emits an empty list rather than an error.
     */
    @Query("SELECT * FROM favourite WHERE username=:username AND home_id = :homeIdOnCloud order by rank ASC" )
    fun getAllHomeFavouritesOrderByRank(username: String,homeIdOnCloud: Int): Single<List<Favourite>>

    @Query("SELECT * FROM favourite WHERE username=:username order by rank ASC" )
    fun getAllUserFavouritesOrderByRank(username: String): Single<List<Favourite>>

    /**
     * Uses the same filter as the ranked query but has no ORDER BY, so row order is whatever
     * SQLite returns.
     */
    @Query("SELECT * FROM favourite WHERE username=:username AND home_id = :homeIdOnCloud" )
    fun getAllHomeFavourites(username: String,homeIdOnCloud: Int): Single<List<Favourite>>

    @Query("SELECT * FROM favourite WHERE username=:username" )
    fun getAllUserFavourites(username: String): Single<List<Favourite>>
}
