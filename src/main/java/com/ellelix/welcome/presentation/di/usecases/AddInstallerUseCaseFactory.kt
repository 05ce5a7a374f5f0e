/*
 * Koin definition function that builds an AddInstallerUseCase, resolving its telemanagement
 * repository from the calling scope by the constructor parameter's type; the definition parameters
 * go unused.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.AddInstallerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddInstallerUseCaseFactory :
    Function2<Scope, DefinitionParameters, AddInstallerUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AddInstallerUseCase {
        return AddInstallerUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
