/*
 * Supplies AddSmartDeviceUseCase to dependency injection, wired to whatever SmartDeviceRepository
 * the Koin scope resolves.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.smart_device.AddSmartDeviceUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a stateless object implementing Function2 of Scope and DefinitionParameters, it fits where a
 * Koin definition lambda is expected.
 */
internal object AddSmartDeviceUseCaseFactory : Function2<Scope, DefinitionParameters, AddSmartDeviceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddSmartDeviceUseCase =
        AddSmartDeviceUseCase(scope.get<SmartDeviceRepository>())
}
