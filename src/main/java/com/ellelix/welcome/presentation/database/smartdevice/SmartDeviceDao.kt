/*
 * Room data-access interface for smart_device rows, with Completable writes and Maybe reads for
 * one device, one user's devices, or all devices.
 */
package com.ellelix.welcome.presentation.database.smartdevice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.SmartDevice
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface SmartDeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(smartDevice: SmartDevice): Completable

    @Delete
    fun delete(smartDevice: SmartDevice): Completable

    @Update
    fun update(smartDevice: SmartDevice): Completable

    /**
     * LIKE without wildcards compares case-insensitively for ASCII; the Maybe completes empty when
     * no device matches.
     */
    @Query("SELECT * FROM smart_device WHERE smart_device_id LIKE :smartDeviceId")
    fun getSpecificSmartDevice(smartDeviceId: String): Maybe<SmartDevice>

    /**
     * Username must match exactly apart from letter case, which NOCASE ignores.
     */
    @Query("SELECT * FROM smart_device WHERE username = :username COLLATE NOCASE")
    fun getAllUserSmartDevices(username: String): Maybe<List<SmartDevice>>

    @Query("SELECT * FROM smart_device")
    fun getAllSmartDevices(): Maybe<List<SmartDevice>>
}
