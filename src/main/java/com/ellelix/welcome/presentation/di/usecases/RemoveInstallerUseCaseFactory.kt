/*
 * Koin definition function that returns a RemoveInstallerUseCase bound to the telemanagement
 * repository from the resolving scope, creating it fresh on every invoke and ignoring the
 * parameters.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveInstallerUseCaseFactory :
    Function2<Scope, DefinitionParameters, RemoveInstallerUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RemoveInstallerUseCase {
        return RemoveInstallerUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
