/*
 * Declares the Room data access operations for stored Automation rows, each returned as an RxJava
 * type so callers subscribe instead of blocking. Writes return Completable, single-row lookups
 * return Maybe, and list lookups return Single. Lookups filter by local id, cloud id, owning user,
 * home, or an accessory address searched inside the serialized actions.
 */
package com.ellelix.welcome.presentation.database.automation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface AutomationDao {
    /**
     * With REPLACE, a row whose key clashes is deleted and the new one is inserted in its place,
     * so insert also works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(automation:Automation):Completable

    @Update
    fun update(automation: Automation): Completable

    @Delete
    fun delete(automation: Automation):Completable

    //------------------------------------Load-------------------------------//
    @Query("SELECT * FROM Automation WHERE id = :id")
    fun getAutomation(id: Int): Maybe<Automation>

    @Query("SELECT * FROM Automation WHERE cloudId = :cloudId")
    fun getAutomationFromCloudId(cloudId: String): Maybe<Automation>

    @Query("SELECT * FROM Automation WHERE associatedUser = :username")
    fun getAllUserAutomations(username: String): Single<List<Automation>>

    @Query("SELECT * FROM Automation")
    fun getAllAutomations(): Single<List<Automation>>

    @Query("SELECT * FROM Automation WHERE associatedUser = :username AND associatedHome = :homeID")
    fun getAllUserHomeAutomations(username: String, homeID: String): Single<List<Automation>>

    /**
     * The actions column holds JSON text, so this is a substring search that returns any of the
     * user's automations whose actions text contains the address anywhere.
     */
    @Query("SELECT * FROM Automation WHERE associatedUser = :username AND '[' || actions || ']' LIKE '%'|| :accessoryMacAddress ||'%'")
    fun getAutomationByAccessory(accessoryMacAddress:String, username: String): Single<List<Automation>>

    //------------------------------------Update-------------------------------//

    @Query("UPDATE Automation SET networkStatus = :status, physicalStatus = :physicalStatus WHERE physicalId = :accessoryMacAddress")
    fun updateAutomationStatusByMACAddress(accessoryMacAddress: String, status: Automation.NetworkStatus, physicalStatus: Automation.PhysicalStatus): Completable
}
