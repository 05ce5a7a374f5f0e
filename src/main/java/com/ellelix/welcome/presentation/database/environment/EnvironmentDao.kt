/*
 * Declares Room queries that emit environment rows as RxJava types, plus one lookup in the home
 * table. Writes return Completable. A Maybe completes empty when no row matches, a Single for one
 * row emits an error in that case, and list queries emit an empty list.
 */
package com.ellelix.welcome.presentation.database.environment

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface EnvironmentDao {
    @Query("SELECT * FROM environment WHERE id = :environmentID")
    fun getEnvironmentByID(environmentID : String) : Maybe<Environment>

    @Query("SELECT * FROM environment WHERE userAccountId = :username")
    fun getAllUserEnvironmentsFromDB(username : String) : Single<List<Environment>>

    @Query("SELECT * FROM environment")
    fun getAllEnvironments() : Single<List<Environment>>

    /**
     * This is a single-row Single, so it errors when no row has this isDefault value. If several
     * rows match, Room returns the first one.
     */
    @Query("SELECT * FROM environment WHERE  isDefault = :homeIdOnCloud")
    fun getDefaultEnvironmentsFromDB(homeIdOnCloud  : String) : Single<Environment>

    /**
     * This query reads the home table, not environment. It matches the argument against
     * accesory_mac_address and applies no userAccountId filter.
     */
    @Query("SELECT * FROM home WHERE accesory_mac_address = :homeIdOnCloud")
    fun getHomeByHisCloudId(homeIdOnCloud : String) : Maybe<Home>

    @Query("SELECT * FROM environment WHERE userAccountId = :username AND home_id = :homeID")
    fun getAllUserEnvironmentsForHome(username : String,  homeID: String) : Single<List<Environment>>

    @Insert
    fun insert(environment: Environment): Completable

    @Update
    fun update(environment: Environment): Completable

    @Delete
    fun delete(environment: Environment): Completable

}
