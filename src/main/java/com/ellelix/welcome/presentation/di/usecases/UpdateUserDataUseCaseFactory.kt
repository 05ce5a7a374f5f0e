/*
 * Koin definition function for UpdateUserDataUseCase, which resolves the user repository from the
 * scope by type; it accepts the definition parameters only to fit the Function2 signature.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.user.UpdateUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserDataUseCaseFactory :
    Function2<Scope, DefinitionParameters, UpdateUserDataUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpdateUserDataUseCase {
        return UpdateUserDataUseCase(
            userRepository = scope.get()
        )
    }
}
