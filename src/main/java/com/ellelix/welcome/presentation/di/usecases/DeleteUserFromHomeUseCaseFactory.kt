/*
 * Builds a DeleteUserFromHomeUseCase for Koin. Each invoke fetches GetHomeUseCase, GetUserUseCase
 * and HomeRepository from the scope and passes all three to the constructor.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.DeleteUserFromHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteUserFromHomeUseCaseFactory : (Scope, DefinitionParameters) -> DeleteUserFromHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): DeleteUserFromHomeUseCase {
        val getHomeUseCase = scope.get<GetHomeUseCase>()
        val getUserUseCase = scope.get<GetUserUseCase>()
        val homeRepository = scope.get<HomeRepository>()
        // The dependencies and their order match the permission-change factory, and the
        // constructor takes them positionally.
        return DeleteUserFromHomeUseCase(getHomeUseCase, getUserUseCase, homeRepository)
    }

}
