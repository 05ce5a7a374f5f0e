/*
 * Room generates the implementation of these queries. Each write returns a Completable and each
 * read a Single, so nothing runs until someone subscribes, and the repository chooses the threads.
 */
package com.quaronia.sdk.web.api.credentials

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface CredentialsDao {

    /**
     * With REPLACE, inserting a username that already exists overwrites that row, so each login or
     * refresh keeps one row per account.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(credentials: Credentials): Completable

    @Update
    fun update(credentials: Credentials): Completable

    @Delete
    fun delete(credentials: Credentials): Completable

    @Query("SELECT * FROM credentials_table")
    fun getAllCredentials(): Single<List<Credentials>>

    /**
     * Picks only remembered rows, newest login first; when there are none, the Single fails
     * instead of emitting a value.
     */
    @Query("SELECT * FROM credentials_table WHERE remember is 1 ORDER BY timestampLastLogin DESC LIMIT 1")
    fun getLastCredentials(): Single<Credentials>

    @Query("DELETE FROM credentials_table")
    fun deleteAllCredentials(): Completable

    @Query("SELECT * FROM credentials_table WHERE username = :emailAddress")
    fun getCredentials(emailAddress: String): Single<Credentials>

    @Query("SELECT accessToken FROM credentials_table WHERE username = :emailAddress")
    fun loadAccessToken(emailAddress: String): Single<String>

    @Query("SELECT tokenType FROM credentials_table WHERE username = :emailAddress")
    fun loadTokenType(emailAddress: String): Single<String>
}
