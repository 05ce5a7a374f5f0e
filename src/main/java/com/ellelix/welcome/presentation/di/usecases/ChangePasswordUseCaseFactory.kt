/*
 * Koin definition function for ChangePasswordUseCase, which takes the user repository from the
 * scope; scope.get() throws if no definition for that type can be reached there.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.user.ChangePasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordUseCaseFactory :
    Function2<Scope, DefinitionParameters, ChangePasswordUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangePasswordUseCase {
        return ChangePasswordUseCase(
            userRepository = scope.get()
        )
    }
}
