/*
 * Keeps RegistrationInformation in the local DAO, where it is looked up by email address, and
 * registers it through register. register needs the Android Application and emits the resulting
 * User.
 */
package com.ellelix.welcome.domain.repositories

import android.app.Application

import com.ellelix.welcome.presentation.entity.RegistrationInformation
import com.ellelix.welcome.presentation.entity.User

import io.reactivex.rxjava3.core.Single

interface RegistrationInformationRepository {

    fun insert(registrationInformation: RegistrationInformation)

    fun update(registrationInformation: RegistrationInformation)

    fun delete(registrationInformation: RegistrationInformation)

    /**
     * Returns null when no record matches the given email address.
     */
    fun getRegistrationInformationFromDao(emailAddress: String): RegistrationInformation?

    fun register(application: Application, registrationInformation: RegistrationInformation): Single<User>
}
