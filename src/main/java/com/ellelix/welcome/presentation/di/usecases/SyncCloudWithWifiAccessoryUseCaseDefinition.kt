package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncCloudWithWifiAccessoryUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SyncCloudWithWifiAccessoryUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SyncCloudWithWifiAccessoryUseCase {
        // accessoryRepository is taken directly here, next to checkDeviceTypeUseCase, which is
        // itself built from an accessoryRepository.
        return SyncCloudWithWifiAccessoryUseCase(
                getHomeUseCase = p1.get(),
                checkDeviceTypeUseCase = p1.get(),
                ruleRepository = p1.get(),
                accessoryRepository = p1.get(),
                automationRepository = p1.get()
            )
    }


}
