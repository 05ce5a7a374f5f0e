/*
 * Gives Koin a GetHomeUseCase built on the HomeRepository resolved from the invoking scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeUseCaseFactory : (Scope, DefinitionParameters) -> GetHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetHomeUseCase {
        // Four other factories in this package request GetHomeUseCase from the scope, so they rely
        // on this binding being available.
        val repository = scope.get<HomeRepository>()
        return GetHomeUseCase(repository)
    }
}
