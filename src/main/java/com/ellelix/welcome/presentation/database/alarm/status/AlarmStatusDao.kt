/*
 * Room data access interface for AlarmStatus rows in alarm_status_table. Writes return
 * Completables and the full read returns a Single, so no query runs until one is subscribed to.
 */
package com.ellelix.welcome.presentation.database.alarm.status

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface AlarmStatusDao {

    /**
     * Inserting a row whose primary key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(alarmStatus: AlarmStatus): Completable

    @Update
    fun update(alarmStatus: AlarmStatus): Completable

    @Delete
    fun delete(alarmStatus: AlarmStatus): Completable

    @Query("SELECT * FROM alarm_status_table")
    fun getAllAlarmStatus(): Single<List<AlarmStatus>>
}
