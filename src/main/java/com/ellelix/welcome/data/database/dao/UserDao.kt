/*
 * Room data access for the user table. It has REPLACE inserts, a Maybe lookup by username, and two
 * kinds of delete: one entity by primary key, or every row at once.
 */
package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface UserDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(user: User): Completable

	@Update
	fun update(user: User): Completable

	@Query("SELECT * FROM user WHERE username = :username" )
	fun getUser(username :String): Maybe<User>

	@Query("SELECT * FROM user")
	fun getAllUsers(): Single<List<User>>

	/**
	 * Clears the whole table whatever the username. Use delete to remove a single user.
	 */
	@Query("DELETE FROM user" )
	fun deleteAllUsers(): Completable

	@Delete
	fun delete(user: User): Completable
}
