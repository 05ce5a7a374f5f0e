/*
 * Koin definition function that constructs GetRemoteInstallersUseCase. The telemanagement
 * repository is taken from the scope Koin passes in, and the definition parameters play no part in
 * the result.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRemoteInstallersUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRemoteInstallersUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetRemoteInstallersUseCase {
        return GetRemoteInstallersUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
