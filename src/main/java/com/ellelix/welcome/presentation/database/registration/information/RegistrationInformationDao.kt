/*
 * Room data-access interface for registration_information rows, read by email address, with RxJava
 * Completable writes and a Single read.
 */
package com.ellelix.welcome.presentation.database.registration.information

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.RegistrationInformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface RegistrationInformationDao {
    /**
     * Replaces an existing row with the same primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(registrationInformation: RegistrationInformation): Completable

    /**
     * Delete and update find the row by the entity's primary key, not by email.
     */
    @Delete
    fun delete(registrationInformation: RegistrationInformation): Completable

    @Update
    fun update(registrationInformation: RegistrationInformation): Completable

    /**
     * Single fails with Room's EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM registration_information WHERE email_address = :emailAddress")
    fun get(emailAddress: String): Single<RegistrationInformation>
}
