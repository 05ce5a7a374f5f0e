/*
 * Builds SmartDeviceRepository for Koin, resolving smartDeviceDao and userRepository from the
 * scope and passing them to provideSmartDeviceRepository.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.SmartDeviceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SmartDeviceRepositoryDefinition : Function2<Scope, DefinitionParameters, SmartDeviceRepository> {
    /**
     * This object keeps no state, so any sharing of instances comes only from how the definition
     * is registered with Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartDeviceRepository =
        provideSmartDeviceRepository(
            smartDeviceDao = scope.get(),
            userRepository = scope.get()
        )
}
