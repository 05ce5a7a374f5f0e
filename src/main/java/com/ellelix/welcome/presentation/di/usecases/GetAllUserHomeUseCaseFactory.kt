/*
 * Creates GetAllUserHomeUseCase for Koin from the HomeRepository resolved in the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllUserHomeUseCaseFactory : (Scope, DefinitionParameters) -> GetAllUserHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetAllUserHomeUseCase {
        // GetSelectedHomeUseCaseFactory and SetHomeSelectedUseCaseFactory both request
        // GetAllUserHomeUseCase from the scope, so they depend on it being bound.
        val repository = scope.get<HomeRepository>()
        return GetAllUserHomeUseCase(repository)
    }
}
