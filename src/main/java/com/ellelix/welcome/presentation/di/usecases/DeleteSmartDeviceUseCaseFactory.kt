/*
 * Creates DeleteSmartDeviceUseCase with its SmartDeviceRepository resolved from the calling Koin
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.smart_device.DeleteSmartDeviceUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSmartDeviceUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteSmartDeviceUseCase> {
    /**
     * Whether the repository instance is shared depends on how SmartDeviceRepository is
     * registered, while this factory wraps it in a new use case on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteSmartDeviceUseCase =
        DeleteSmartDeviceUseCase(scope.get<SmartDeviceRepository>())
}
