/*
 * Room data access for remote controls. Each one is found by the pair of its accessory MAC address
 * and its id on that accessory. Writes return Completable. Single-row lookups return Maybe, which
 * completes empty when no row matches. List queries return Single lists, which may be empty. One
 * query reaches into the accessory table to choose a user's controls in a home.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.RemoteControl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface RemoteControlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remoteControl: RemoteControl): Completable

    /**
     * Room finds the row to update by the entity's primary key. REPLACE only matters when the new
     * values clash with a unique constraint on another row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(remoteControl: RemoteControl): Completable

    /**
     * Deletes by MAC and id instead of by entity, so callers need only those two keys. A pair with
     * no row simply completes.
     */
    @Query("DELETE FROM remote_control WHERE accessory_mac_address = :accessoryMacAddress AND id = :idRemoteControl")
    fun delete(accessoryMacAddress: String, idRemoteControl: String): Completable

    @Query("SELECT * FROM remote_control WHERE accessory_mac_address = :accessoryMacAddress AND id = :remoteControlIdOnAccessory")
    fun getRemoteControl(accessoryMacAddress: String, remoteControlIdOnAccessory: String): Maybe<RemoteControl>

    /**
     * The name match is exact under SQLite's default collation. If several controls on one
     * accessory share a name, only one row is emitted.
     */
    @Query("SELECT * FROM remote_control WHERE accessory_mac_address = :accessoryMacAddress AND name = :remoteControlName")
    fun getRemoteControlByName(
        accessoryMacAddress: String,
        remoteControlName: String
    ): Maybe<RemoteControl>

    /**
     * The subquery keeps only controls whose accessory mac belongs to the given username and
     * fkHome. The home id is bound as text.
     */
    @Query("SELECT * FROM remote_control WHERE accessory_mac_address IN (SELECT mac FROM accessory WHERE username = :username AND fkHome = :homeId)")
    fun getRemoteControlByUser(username: String, homeId: String): Single<List<RemoteControl>>

    @Query("SELECT * FROM remote_control WHERE accessory_mac_address = :accessoryMacAddress")
    fun getAllAccessoryRemoteControllers(accessoryMacAddress: String): Single<List<RemoteControl>>

    @Query("SELECT * FROM remote_control")
    fun getAllRemoteControllers(): Single<List<RemoteControl>>

}
