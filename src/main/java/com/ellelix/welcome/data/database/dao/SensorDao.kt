/*
 * Room data access for sensors. They can be queried by user and local id, by user, accessory and
 * name, by cloud id, or by accessory. Single-row reads return Single, so a lookup that finds no
 * row ends in an error rather than completing empty.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Sensor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface SensorDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(weather: Sensor): Completable

	@Update
	fun update(weather: Sensor): Completable

	@Query("SELECT * FROM sensor WHERE fkUsername =:username AND id = :id" )
	fun getSensor(username: String,id: Int): Single<Sensor>

	/**
	 * COLLATE NOCASE makes the name match ignore ASCII letter case, so Temp and TEMP select the
	 * same sensor.
	 */
	@Query("SELECT * FROM sensor WHERE fkUsername =:username AND fkAccessoryMAC = :accessoryMacAddress AND sensorName COLLATE NOCASE = :sensorName")
	fun getSensorByUsernameAccessoryMacAddressAndSensorName(username:String, accessoryMacAddress: String, sensorName: String): Single<Sensor>

	/**
	 * Not limited to a user, so the cloud id alone chooses the row.
	 */
	@Query("SELECT * FROM sensor WHERE idSensorOnCloud = :sensorIdOnCloud")
	fun getSensorFromCloudId(sensorIdOnCloud: String): Single<Sensor>

	@Query("SELECT * FROM sensor")
	fun getAllSensors(): Single<List<Sensor>>

	@Query("SELECT * FROM sensor WHERE fkAccessoryMAC = :accessoryMacAddress")
	fun getSensorsByAccessoryMacAddress(accessoryMacAddress:String): Single<List<Sensor>>

	/**
	 * Removes the row by its idSensorOnCloud, not by the local id column, together with the
	 * accessory MAC.
	 */
	@Query("DELETE FROM sensor WHERE fkAccessoryMAC = :accessoryMacAddress AND idSensorOnCloud = :idSensor")
	fun delete(accessoryMacAddress: String, idSensor: String): Completable

}
