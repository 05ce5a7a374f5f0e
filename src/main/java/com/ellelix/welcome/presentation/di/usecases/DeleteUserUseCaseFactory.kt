/*
 * Koin definition function that builds a DeleteUserUseCase around the user repository found in the
 * given scope, creating a new instance on each invoke and ignoring any parameters.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.user.DeleteUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteUserUseCaseFactory :
    Function2<Scope, DefinitionParameters, DeleteUserUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteUserUseCase {
        return DeleteUserUseCase(
            userRepository = scope.get(),
        )
    }
}
