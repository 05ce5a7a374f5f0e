/*
 * Provides Room access to home rows, and most queries are limited to one userAccountId. The Rx
 * return type decides how a missing row is reported: Maybe completes empty, while Single emits an
 * error.
 */
package com.ellelix.welcome.presentation.database.home

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Home
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface HomeDao {

    @Insert
    fun insert(home: Home): Completable

    @Update
    fun update(home: Home): Completable

    @Delete
    fun delete(home: Home): Completable

    @Query("SELECT * FROM home WHERE userAccountId = :username AND accesory_mac_address = :homeCloudId")
    fun getHomeByCloudId(username : String, homeCloudId : String) : Maybe<Home>

    @Query("SELECT * FROM home WHERE userAccountId = :username AND id = :id")
    fun getHome(username: String, id: Int): Single<Home>

    @Query("SELECT * FROM home WHERE userAccountId = :username")
    fun getAllUserHomes(username: String): Single<List<Home>>

    /**
     * Reads the homes of every account, with no userAccountId filter.
     */
    @Query("SELECT * FROM home")
    fun getAllHomes(): Maybe<List<Home>>
}
