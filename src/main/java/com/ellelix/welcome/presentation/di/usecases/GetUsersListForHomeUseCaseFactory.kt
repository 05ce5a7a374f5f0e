/*
 * Creates GetUsersListForHomeUseCase for Koin. It combines GetHomeUseCase with the domain
 * UserRepository and the dao-package TempUserRepository, all resolved from the scope given to
 * invoke.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUsersListForHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUsersListForHomeUseCaseFactory : (Scope, DefinitionParameters) -> GetUsersListForHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetUsersListForHomeUseCase {
        val getHomeUseCase = scope.get<GetHomeUseCase>()
        val userRepository = scope.get<UserRepository>()
        val tempUserRepository = scope.get<TempUserRepository>()
        // It takes the same three dependencies, in the same positional order, as
        // GetUserForHomeUseCaseFactory; only the use case built from them differs.
        return GetUsersListForHomeUseCase(getHomeUseCase, userRepository, tempUserRepository)
    }

}
