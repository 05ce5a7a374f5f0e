/*
 * Creates GetUserForHomeUseCase for Koin. It combines GetHomeUseCase with two user stores: the
 * domain UserRepository and TempUserRepository from the data layer's dao package.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUserForHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserForHomeUseCaseFactory : (Scope, DefinitionParameters) -> GetUserForHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetUserForHomeUseCase {
        val getHomeUseCase = scope.get<GetHomeUseCase>()
        val userRepository = scope.get<UserRepository>()
        val tempUserRepository = scope.get<TempUserRepository>()
        // The positional order is the home lookup, then UserRepository, then TempUserRepository.
        // Keep it aligned with the constructor when changing dependencies.
        return GetUserForHomeUseCase(getHomeUseCase, userRepository, tempUserRepository)
    }

}
