/*
 * Supplies RegisterUserUseCase to Koin, built on the RegistrationInformationRepository found in
 * the asking scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.domain.usecases.registration_information.RegisterUserUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterUserUseCaseFactory  : Function2<Scope, DefinitionParameters, RegisterUserUseCase> {
    /**
     * The scope passed in decides which repository definition is used, so the result follows
     * whatever that scope can resolve.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterUserUseCase =
        RegisterUserUseCase(scope.get<RegistrationInformationRepository>())
}
