/*
 * Supplies Koin with a ChangeUserPermissionsForHomeUseCase. The object has the (Scope,
 * DefinitionParameters) function type that Koin definitions use, and each invoke resolves two use
 * cases and the home repository from the scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.ChangeUserPermissionsForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeUserPermissionsForHomeUseCaseFactory : (Scope, DefinitionParameters) -> ChangeUserPermissionsForHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ChangeUserPermissionsForHomeUseCase {
        val getHomeUseCase = scope.get<GetHomeUseCase>()
        val getUserUseCase = scope.get<GetUserUseCase>()
        val homeRepository = scope.get<HomeRepository>()
        // Arguments are positional, so their order must follow the constructor: home lookup, user
        // lookup, then repository.
        return ChangeUserPermissionsForHomeUseCase(getHomeUseCase, getUserUseCase, homeRepository)
    }

}
