/*
 * Adds RegistrationInformationRepository to Koin by resolving its single DAO dependency from the
 * scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationInformationRepositoryDefinition : Function2<Scope, DefinitionParameters, RegistrationInformationRepository> {
    /**
     * Any parameters given at the call site are ignored, and a missing DAO definition makes
     * scope.get() throw before the provider is reached.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistrationInformationRepository =
        provideRegistrationInformationRepository(
            registrationInformationDao = scope.get()
        )
}
