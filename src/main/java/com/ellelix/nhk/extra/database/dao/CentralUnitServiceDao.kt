/*
 * Room access to central_unit_services rows, with lookup by mac_address, bulk reads and time-based
 * purging, all returned as RxJava types.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface CentralUnitServiceDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: CentralUnitService): Completable

    @Update
    fun update(service: CentralUnitService): Completable

    @Delete
    fun delete(service: CentralUnitService): Completable

    /**
     * Maybe completes empty, without error, when no row has that mac_address.
     */
    @Query("SELECT * FROM central_unit_services WHERE mac_address = :macAddress")
    fun getService(macAddress: String): Maybe<CentralUnitService>

    @Query("SELECT * FROM central_unit_services")
    fun getAllServices(): Single<List<CentralUnitService>>

    /**
     * With no argument, the cutoff is now minus 86,400,000 ms (one day); passing a smaller value
     * deletes fewer rows.
     */
    @Query("DELETE FROM central_unit_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    /**
     * Deletes every row but keeps the table and its schema.
     */
    @Query("DELETE FROM central_unit_services")
    fun dropTable(): Completable
}
