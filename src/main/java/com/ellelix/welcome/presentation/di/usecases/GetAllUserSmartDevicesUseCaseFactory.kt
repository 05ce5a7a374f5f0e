/*
 * Produces GetAllUserSmartDevicesUseCase for Koin, handing it the SmartDeviceRepository found in
 * the requesting scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllUserSmartDevicesUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllUserSmartDevicesUseCase> {
    /**
     * Resolution happens at call time, so the repository must already be registered when this use
     * case is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllUserSmartDevicesUseCase =
        GetAllUserSmartDevicesUseCase(scope.get<SmartDeviceRepository>())
}
