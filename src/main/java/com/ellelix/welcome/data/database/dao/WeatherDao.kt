/*
 * Room data access for stored weather for each user and home. The lookup returns Maybe, which
 * completes empty when that user has no weather row for the home.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Weather
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface WeatherDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(weather: Weather): Completable

	@Update
	fun update(weather: Weather): Completable

	@Query("SELECT * FROM weather WHERE username =:username AND idHome = :homeID" )
	fun getHomeWeather(username: String,homeID:String): Maybe<Weather>

	/**
	 * Deletes by the entity's primary key, so the object passed in must carry the stored key.
	 */
	@Delete
	fun delete(weather: Weather): Completable
}
