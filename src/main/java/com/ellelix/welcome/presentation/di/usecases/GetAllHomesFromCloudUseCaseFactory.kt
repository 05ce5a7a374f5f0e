/*
 * Supplies GetAllHomesFromCloudUseCase to Koin. Each invoke resolves HomeRepository from the scope
 * and wraps it in a new use case instance.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllHomesFromCloudUseCaseFactory : (Scope, DefinitionParameters) -> GetAllHomesFromCloudUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetAllHomesFromCloudUseCase {
        // Koin fails at this point if no HomeRepository is bound in the given scope.
        val homeRepository = scope.get<HomeRepository>()
        return GetAllHomesFromCloudUseCase(homeRepository)
    }

}
