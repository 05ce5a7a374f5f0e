/*
 * Room data access for scenes. Each scene is found by its accessory MAC address and its id on that
 * accessory. Writes return Completable, single reads return Maybe and list reads return Single.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface SceneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scene: SceneDaoEntity): Completable

    /**
     * Plain update with Room's default conflict handling. If the entity's key is not in the table,
     * no row changes and the call still completes.
     */
    @Update
    fun update(scene: SceneDaoEntity): Completable

    @Query("SELECT * FROM scene WHERE accessory_mac_address = :accessoryMacAddress AND id = :idScene")
    fun getScene(accessoryMacAddress: String, idScene: String): Maybe<SceneDaoEntity>

    @Query("SELECT * FROM scene WHERE accessory_mac_address = :accessoryMacAddress")
    fun getAllScenesByMAC(accessoryMacAddress: String): Single<List<SceneDaoEntity>>

    @Query("SELECT * FROM scene")
    fun getAllScenes(): Single<List<SceneDaoEntity>>

    /**
     * Deleting by the MAC and id pair needs no loaded entity. A pair with no matching row
     * completes without error.
     */
    @Query("DELETE FROM scene WHERE accessory_mac_address = :accessoryMacAddress AND id = :idScene")
    fun delete(accessoryMacAddress: String, idScene: String): Completable
}
