/*
 * Gives the container an InsertRegistrationInformationUseCase backed by the scope's
 * RegistrationInformationRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.domain.usecases.registration_information.InsertRegistrationInformationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object holds no state, so its single instance can serve every resolution without
 * coordination.
 */
internal object InsertRegistrationInformationUseCaseFactory : Function2<Scope, DefinitionParameters, InsertRegistrationInformationUseCase> {
    /**
     * The repository is fetched on each call rather than cached here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsertRegistrationInformationUseCase =
        InsertRegistrationInformationUseCase(scope.get<RegistrationInformationRepository>())
}
