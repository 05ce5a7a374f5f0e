/*
 * Wires a GetBonjourCoreListUseCase to the NhkBonjourRepository resolved from the Koin scope. That
 * repository comes from a separate package, so its binding must also be registered.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.welcome.domain.usecases.accessory.GetBonjourCoreListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBonjourCoreListUseCaseFactory : (Scope, DefinitionParameters) -> GetBonjourCoreListUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBonjourCoreListUseCase =
        GetBonjourCoreListUseCase(
            bonjourRepository = scope.get<NhkBonjourRepository>(),
        )
}
