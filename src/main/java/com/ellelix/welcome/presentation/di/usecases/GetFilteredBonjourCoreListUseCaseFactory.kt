/*
 * Builds a GetFilteredBonjourCoreListUseCase from two repositories in the com.ellelix.nhk.extra
 * packages, both resolved from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.welcome.domain.usecases.accessory.GetFilteredBonjourCoreListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFilteredBonjourCoreListUseCaseFactory : (Scope, DefinitionParameters) -> GetFilteredBonjourCoreListUseCase {
    /**
     * Definition parameters are ignored. Both NhkBonjourRepository and NhkCredentialsRepository
     * need registered definitions, or resolution fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFilteredBonjourCoreListUseCase =
        GetFilteredBonjourCoreListUseCase(
            bonjourRepository = scope.get<NhkBonjourRepository>(),
            nhkCredentialsRepository = scope.get<NhkCredentialsRepository>(),
        )
}
