/*
 * Koin definition function for GetInstallerPermissionsUseCase. Its single dependency, the
 * telemanagement repository, is resolved by type from the scope, which throws if that repository
 * has no definition.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerPermissionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInstallerPermissionsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetInstallerPermissionsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetInstallerPermissionsUseCase {
        return GetInstallerPermissionsUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
