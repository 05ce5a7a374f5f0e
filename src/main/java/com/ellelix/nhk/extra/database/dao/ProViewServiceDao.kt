/*
 * Room access to proview_services rows, keyed by mac_address. Every call returns an RxJava type
 * run on subscription.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.ProViewService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface ProViewServiceDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: ProViewService): Completable

    @Update
    fun update(service: ProViewService): Completable

    @Delete
    fun delete(service: ProViewService): Completable

    @Query("SELECT * FROM proview_services WHERE mac_address = :macAddress")
    fun getService(macAddress: String): Maybe<ProViewService>

    @Query("SELECT * FROM proview_services")
    fun getAllServices(): Single<List<ProViewService>>

    /**
     * The cutoff is evaluated per call as now minus 86,400,000 ms. Only rows with a last_seen
     * below it are removed.
     */
    @Query("DELETE FROM proview_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    @Query("DELETE FROM proview_services")
    fun dropTable(): Completable
}
