/*
 * Room access to bidi_wifi_services rows, keyed by mac_address. Each call returns an RxJava type
 * that does its database work only when subscribed.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface BiDiWiFiServiceDao {
    /**
     * IGNORE leaves an existing row that clashes on a unique key untouched, and the Completable
     * still completes normally.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: BiDiWiFiService): Completable

    @Update
    fun update(service: BiDiWiFiService): Completable

    @Delete
    fun delete(service: BiDiWiFiService): Completable

    @Query("SELECT * FROM bidi_wifi_services WHERE mac_address = :macAddress")
    fun getService(macAddress: String): Maybe<BiDiWiFiService>

    @Query("SELECT * FROM bidi_wifi_services")
    fun getAllServices(): Single<List<BiDiWiFiService>>

    /**
     * The default is evaluated on each call as now minus 1000*60*60*24 = 86,400,000 ms, so rows
     * last seen over a day ago are removed. Rows with NULL last_seen fail the comparison and stay.
     */
    @Query("DELETE FROM bidi_wifi_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    @Query("DELETE FROM bidi_wifi_services")
    fun dropTable(): Completable
}
