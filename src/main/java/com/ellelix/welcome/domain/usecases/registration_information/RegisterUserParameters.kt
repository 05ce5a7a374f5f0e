/*
 * Bundles the Android Application with the registration information; these are the two inputs
 * RegisterUserUseCase passes to the repository's register call.
 */
package com.ellelix.welcome.domain.usecases.registration_information

import android.app.Application

import com.ellelix.welcome.presentation.entity.RegistrationInformation

data class RegisterUserParameters(
    val application: Application,
    val registrationInformation: RegistrationInformation
)
