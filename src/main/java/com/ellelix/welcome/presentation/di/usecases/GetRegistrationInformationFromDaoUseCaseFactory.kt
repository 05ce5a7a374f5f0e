/*
 * Builds GetRegistrationInformationFromDaoUseCase around the RegistrationInformationRepository
 * taken from the Koin scope, the same repository type that feeds the insert and register
 * factories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.domain.usecases.registration_information.GetRegistrationInformationFromDaoUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRegistrationInformationFromDaoUseCaseFactory : Function2<Scope, DefinitionParameters, GetRegistrationInformationFromDaoUseCase> {
    /**
     * If RegistrationInformationRepository has no definition, scope.get throws and the use case is
     * never created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRegistrationInformationFromDaoUseCase =
        GetRegistrationInformationFromDaoUseCase(scope.get<RegistrationInformationRepository>())
}
