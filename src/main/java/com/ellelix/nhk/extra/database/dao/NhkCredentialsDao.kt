/*
 * Room access to nhk_credentials rows, which link a userID, an accessory MAC address and a type.
 * Most calls return RxJava types, but updateToStableUser runs synchronously. The queries let
 * callers find a user's credentials for one accessory and move them to another user id.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.credentials.NhkCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface NhkCredentialsDao {

    /**
     * REPLACE deletes any row clashing on a unique key and inserts this one, so saving the same
     * key again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(credentials: NhkCredentials): Completable

    @Update
    fun update(credentials: NhkCredentials): Completable

    @Delete
    fun delete(credentials: NhkCredentials): Completable

    @Query("SELECT * FROM nhk_credentials")
    fun getAllCredentials(): Single<List<NhkCredentials>>

    /**
     * Returns only rows with isTempUser = 0; rows that predate that column got 0 from
     * MIGRATION_2_3.
     */
    @Query("SELECT * FROM nhk_credentials WHERE isTempUser = 0")
    fun getAllCredentialsFilterTemp(): Single<List<NhkCredentials>>

    @Query("SELECT * FROM nhk_credentials WHERE userID = :userID")
    fun getUserCredentials(userID: String): Single<List<NhkCredentials>>

    /**
     * This call returns nothing and runs on the calling thread. The builder does not allow
     * main-thread queries, so Room throws if it is called there. It rewrites userID to
     * smartDeviceId only for the given accessory.
     */
    @Query("UPDATE nhk_credentials SET userID = :smartDeviceId WHERE userID = :userID AND accessoryMacAddress = :accessoryMacAddress ")
    fun updateToStableUser(
        userID: String,
        smartDeviceId: String,
        accessoryMacAddress: String
    )


    @Query(
        "SELECT * FROM nhk_credentials WHERE " +
                "( userID = :cloudID OR userID = :nhkControllerID ) AND " +
                "accessoryMacAddress = :accessoryMacAddress " +
                "AND type = :type"
    )
    /**
     * Room's Single signals an error when no row matches; if several match, the first is emitted.
     */
    fun getNormalUserToUpdate(
        userID: String,
        accessoryMacAddress: String,
        type: String = NhkCredentials.Type.NORMAL.toString(),
        cloudID: String,
        nhkControllerID: String
    ): Single<NhkCredentials>

    @Query(
        "SELECT * FROM nhk_credentials WHERE ( userID = :smartDeviceId OR userID = :userID ) " +
                "AND accessoryMacAddress = :accessoryMacAddress " +
                "AND type = :type"
    )
    fun getDeviceCredentialsForAccessory(
        userID: String,
        smartDeviceId: String,
        accessoryMacAddress: String,
        type: String = NhkCredentials.Type.NORMAL.toString()
    ): Single<NhkCredentials>

    @Query("DELETE FROM nhk_credentials")
    fun dropTable(): Completable

    @Query("DELETE FROM nhk_credentials WHERE accessoryMacAddress = :accessoryMacAddress AND ( userID = :userID)")
    fun deleteCredentialsByMACAddress(
        userID: String,
        accessoryMacAddress: String
    ): Completable
}
