package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckDeviceTypeUseCaseDefinition : Function2<Scope, DefinitionParameters, CheckDeviceTypeUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckDeviceTypeUseCase {
        // Only accessoryRepository is needed. CheckWiFiAccessoryTablesUseCase and
        // SyncCloudWithWifiAccessoryUseCase both depend on this use case.
        return CheckDeviceTypeUseCase(
                accessoryRepository = scope.get()
            )
    }
}
