/*
 * Room access to it4wifi_services rows, keyed by mac_address. Calls return RxJava types that run
 * when subscribed.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface It4WiFiServiceDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: It4WiFiService): Completable

    @Update
    fun update(service: It4WiFiService): Completable

    @Delete
    fun delete(service: It4WiFiService): Completable

    @Query("SELECT * FROM it4wifi_services WHERE mac_address = :macAddress")
    fun getService(macAddress: String): Maybe<It4WiFiService>

    @Query("SELECT * FROM it4wifi_services")
    fun getAllServices(): Single<List<It4WiFiService>>

    /**
     * The default cutoff is computed per call as current millis minus 86,400,000, which is 24
     * hours.
     */
    @Query("DELETE FROM it4wifi_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    @Query("DELETE FROM it4wifi_services")
    fun dropTable(): Completable
}
