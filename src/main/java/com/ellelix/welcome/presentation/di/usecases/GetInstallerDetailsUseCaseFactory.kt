/*
 * Koin definition function that returns a new GetInstallerDetailsUseCase on each invoke. Its
 * telemanagement repository is looked up in the provided scope, and the parameters are left
 * unread.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInstallerDetailsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetInstallerDetailsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetInstallerDetailsUseCase {
        return GetInstallerDetailsUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
