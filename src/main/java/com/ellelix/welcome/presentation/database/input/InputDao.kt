/*
 * Room DAO for input rows. Inserts, updates and deletes return Completable. The queries filter
 * inputs by their own id and accessory MAC address, or by the remote, sensor or automation that
 * owns them. One query reads the remote_controller table instead and returns a RemoteControl.
 */
package com.ellelix.welcome.presentation.database.input

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.RemoteControl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface InputDao {

    @Insert
    fun insert(input: Input): Completable

    @Update
    fun update(input: Input): Completable

    @Delete
    fun delete(input: Input): Completable

    @Query("SELECT * FROM input")
    fun getAllInputs() : Single<List<Input>>

    @Query("SELECT * FROM input WHERE id = :idInput AND accessory_mac_address = :accessoryMacAddress")
    fun getInputById(idInput : String, accessoryMacAddress : String) : Maybe<Input>

    @Query("SELECT * FROM remote_controller WHERE accessoryMacAddress = :accessoryMacAddress AND id_cloud = :remoteControllerId")
    fun getRemoteControllerByAccessoryMacAddressAndRemoteControllerIdCloud(accessoryMacAddress : String, remoteControllerId : Int) : Maybe<RemoteControl>

    @Query("SELECT * FROM input WHERE remote_id = :remoteControllerId")
    fun getAllRemoteControllerInputs(remoteControllerId: String): Single<List<Input>>

    @Query("SELECT * FROM input WHERE sensor_id = :sensorId")
    fun getAllSensorInputs(sensorId: String): Single<List<Input>>

    @Query("SELECT * FROM input WHERE automation_id = :automationId")
    fun getAllAutomationInputs(automationId: String): Single<List<Input>>

}
