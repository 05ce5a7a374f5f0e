/*
 * Room data access for schedules, found by accessory MAC plus schedule id. Writes return
 * Completable, the lookup returns Maybe, and the full list returns Single.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.data.database.entities.schedule.ScheduleDaoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface ScheduleDao {
    /**
     * REPLACE overwrites any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scene: ScheduleDaoEntity): Completable

    @Update
    fun update(scene: ScheduleDaoEntity): Completable

    @Query("SELECT * FROM schedule WHERE accessory_mac_address = :accessoryMacAddress AND id = :idSchedule")
    fun getSchedule(accessoryMacAddress: String, idSchedule: String): Maybe<ScheduleDaoEntity>

    /**
     * Unfiltered, so it returns schedules for every accessory.
     */
    @Query("SELECT * FROM schedule")
    fun getAllSchedules(): Single<List<ScheduleDaoEntity>>

    @Query("DELETE FROM schedule WHERE accessory_mac_address = :accessoryMacAddress AND id = :idSchedule")
    fun delete(accessoryMacAddress: String, idSchedule: String): Completable
}
