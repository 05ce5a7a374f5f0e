/*
 * Builds SetHomeSelectedUseCase for Koin from HomeRepository and GetAllUserHomeUseCase, both
 * resolved from the scope handed to invoke.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetHomeSelectedUseCaseFactory : (Scope, DefinitionParameters) -> SetHomeSelectedUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): SetHomeSelectedUseCase {
        val getAllUserHomeUseCase = scope.get<GetAllUserHomeUseCase>()
        val repository = scope.get<HomeRepository>()
        // The repository is resolved second but passed first, because the constructor takes it
        // first.
        return SetHomeSelectedUseCase(repository, getAllUserHomeUseCase)
    }
}
