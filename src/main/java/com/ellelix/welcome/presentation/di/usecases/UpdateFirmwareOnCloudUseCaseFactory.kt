/*
 * Builds UpdateFirmwareOnCloudUseCase around the AccessoryRepository resolved from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.UpdateFirmwareOnCloudUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateFirmwareOnCloudUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateFirmwareOnCloudUseCase> {
    /**
     * Koin calls this with the requesting scope, and a new use case is returned on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateFirmwareOnCloudUseCase =
        UpdateFirmwareOnCloudUseCase(scope.get<AccessoryRepository>())
}
