/*
 * Room access to core_services, the table that MIGRATION_1_2 recreates with mac_address as primary
 * key. Reads, writes and purges return RxJava types.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.CoreService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface CoreServiceDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: CoreService): Completable

    @Update
    fun update(service: CoreService): Completable

    @Delete
    fun delete(service: CoreService): Completable

    @Query("SELECT * FROM core_services WHERE mac_address = :macAddress")
    fun getService(macAddress: String): Maybe<CoreService>

    /**
     * Single emits an empty list, not an error, when the table has no rows.
     */
    @Query("SELECT * FROM core_services")
    fun getAllServices(): Single<List<CoreService>>

    /**
     * last_seen is a nullable INTEGER here, so undated rows survive. With the default, a row seen
     * 86,400,001 ms ago is removed.
     */
    @Query("DELETE FROM core_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    @Query("DELETE FROM core_services")
    fun dropTable(): Completable
}
