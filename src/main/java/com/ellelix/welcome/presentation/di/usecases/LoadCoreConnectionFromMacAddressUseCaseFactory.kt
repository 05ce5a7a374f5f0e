/*
 * Creates LoadCoreConnectionFromMacAddressUseCase with the AccessoryRepository held by the Koin
 * scope, the same dependency used by the home-based and firmware factories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadCoreConnectionFromMacAddressUseCaseFactory : Function2<Scope, DefinitionParameters, LoadCoreConnectionFromMacAddressUseCase> {
    /**
     * A failed lookup propagates from scope.get to whoever asked for the use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadCoreConnectionFromMacAddressUseCase =
        LoadCoreConnectionFromMacAddressUseCase(scope.get<AccessoryRepository>())

}
