/*
 * Looks up registration information for an email address through the repository's DAO lookup. The
 * nullable result is returned unchanged, so callers must handle null.
 */
package com.ellelix.welcome.domain.usecases.registration_information

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.presentation.entity.RegistrationInformation

class GetRegistrationInformationFromDaoUseCase(
    private val registrationInformationRepository: RegistrationInformationRepository
) {
    operator fun invoke(emailAddress: String): RegistrationInformation? =
        registrationInformationRepository.getRegistrationInformationFromDao(emailAddress)
}
