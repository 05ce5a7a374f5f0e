/*
 * Koin definition function that wires GetAutomationsSharedWithInstallersUseCase from two other use
 * cases and the telemanagement repository, all resolved from one scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.GetAutomationsSharedWithInstallersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAutomationsSharedWithInstallersUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetAutomationsSharedWithInstallersUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GetAutomationsSharedWithInstallersUseCase {
        // Each get() resolves by its parameter's type, so definitions for both nested use cases
        // must be reachable in this scope, or construction fails.
        return GetAutomationsSharedWithInstallersUseCase(
            getAllUserHomeUseCase = scope.get(),
            getCurrentHomeUserPermissionUseCase = scope.get(),
            telemanagementRepository = scope.get()
        )
    }
}
