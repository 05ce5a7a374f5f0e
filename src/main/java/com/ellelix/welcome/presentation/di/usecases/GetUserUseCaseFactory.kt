/*
 * Koin definition function that builds GetUserUseCase from the user repository resolved in the
 * given scope; nothing from the definition parameters is used.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetUserUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetUserUseCase {
        return GetUserUseCase(
            userRepository = scope.get()
        )
    }
}
