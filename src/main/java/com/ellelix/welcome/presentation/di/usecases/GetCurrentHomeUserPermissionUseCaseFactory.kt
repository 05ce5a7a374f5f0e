/*
 * Koin definition function for GetCurrentHomeUserPermissionUseCase, which passes both repositories
 * as positional arguments instead of named ones.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCurrentHomeUserPermissionUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetCurrentHomeUserPermissionUseCase> {
    /**
     * The two calls look the same, but each infers its type from the constructor parameter in its
     * slot, so each one resolves a different repository.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCurrentHomeUserPermissionUseCase {
        // user repository first, then home repository
        return GetCurrentHomeUserPermissionUseCase(
            scope.get(),
            scope.get()
        )
    }
}
