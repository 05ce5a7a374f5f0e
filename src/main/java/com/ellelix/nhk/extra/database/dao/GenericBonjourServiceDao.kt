/*
 * Room access to generic_bonjour_services rows. Unlike the other service DAOs, it looks rows up by
 * address rather than mac_address. Each call returns an RxJava type run on subscription.
 */
package com.ellelix.nhk.extra.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.nhk.extra.discovery.service.GenericBonjourService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface GenericBonjourServiceDao {
    /**
     * A row clashing on a unique key is skipped silently; the existing row keeps its old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(service: GenericBonjourService): Completable

    @Update
    fun update(service: GenericBonjourService): Completable

    @Delete
    fun delete(service: GenericBonjourService): Completable

    /**
     * Maybe emits the stored row, or completes empty when no row's address matches.
     */
    @Query("SELECT * FROM generic_bonjour_services WHERE address = :address")
    fun getService(address: String): Maybe<GenericBonjourService>

    @Query("SELECT * FROM generic_bonjour_services")
    fun getAllServices(): Single<List<GenericBonjourService>>

    /**
     * The cutoff defaults to one day before the call (86,400,000 ms); rows older than that, but
     * not those with NULL last_seen, are deleted.
     */
    @Query("DELETE FROM generic_bonjour_services WHERE last_seen < :currentTime")
    fun clearOldEntries(currentTime: Long = System.currentTimeMillis() - 1000 * 60 * 60 * 24): Completable

    @Query("DELETE FROM generic_bonjour_services")
    fun dropTable(): Completable
}
