/*
 * Stores a registration information record by passing it straight to the repository's insert.
 * Nothing is returned, and any exception from the repository reaches the caller.
 */
package com.ellelix.welcome.domain.usecases.registration_information

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.presentation.entity.RegistrationInformation

class InsertRegistrationInformationUseCase(
    private val registrationInformationRepository: RegistrationInformationRepository
) {
    operator fun invoke(registrationInformation: RegistrationInformation) {
        registrationInformationRepository.insert(registrationInformation)
    }
}
