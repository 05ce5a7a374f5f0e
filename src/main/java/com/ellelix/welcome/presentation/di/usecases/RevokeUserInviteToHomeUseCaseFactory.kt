/*
 * Creates RevokeUserInviteToHomeUseCase for Koin, wiring in the HomeRepository resolved from the
 * calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.RevokeUserInviteToHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RevokeUserInviteToHomeUseCaseFactory : (Scope, DefinitionParameters) -> RevokeUserInviteToHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RevokeUserInviteToHomeUseCase {
        // Unlike the permission-change and user-deletion factories, this one needs only the
        // repository and neither GetHomeUseCase nor GetUserUseCase.
        val repository = scope.get<HomeRepository>()
        return RevokeUserInviteToHomeUseCase(repository)
    }
}
