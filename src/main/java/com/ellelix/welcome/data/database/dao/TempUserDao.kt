/*
 * Room data access for temporary users within a home. Each one is keyed by the home id and the
 * user's cloud id.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.data.database.entities.user.TempUserDaoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface TempUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tempUser: TempUserDaoEntity): Completable

    @Update
    fun update(tempUser: TempUserDaoEntity): Completable

    /**
     * Returns Maybe, which completes empty when this home has no temporary user with that cloud
     * id.
     */
    @Query("SELECT * FROM temp_user WHERE fkHome = :homeId AND user_cloud_id = :userCloudId")
    fun getTempUser(homeId: String, userCloudId: String):Maybe<TempUserDaoEntity>

    @Query("SELECT * FROM temp_user WHERE fkHome = :homeId")
    fun getAllTempUsers(homeId: String): Maybe<List<TempUserDaoEntity>>

    /**
     * The parameters come in the order home then user, while the WHERE clause lists them the other
     * way round. Both are bound by name, so the order does not matter.
     */
    @Query("DELETE FROM temp_user WHERE user_cloud_id = :userCloudId AND fkHome = :homeId")
    fun delete(homeId: String, userCloudId: String): Completable
}
