/*
 * Creates DeviceRepository for Koin from an accessory repository and getDefaultEnvironmentUseCase,
 * both resolved from the scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.DeviceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceRepositoryDefinition : Function2<Scope, DefinitionParameters, DeviceRepository> {
    /**
     * The use case is injected into a repository here, so it must be resolvable from this scope
     * whenever the definition runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceRepository =
        provideDeviceRepository(
            accessoryRepository = scope.get(),
            getDefaultEnvironmentUseCase = scope.get()
        )
}
