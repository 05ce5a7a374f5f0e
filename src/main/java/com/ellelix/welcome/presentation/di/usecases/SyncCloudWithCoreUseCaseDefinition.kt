package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncCloudWithCoreUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SyncCloudWithCoreUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SyncCloudWithCoreUseCase {
        // Ten dependencies are resolved by type. updateCloudCoreTablesVersionFromAccessoryUseCase
        // in turn pulls GetAccessoryCoreTablesVersionUseCase, so every link in that chain must be
        // registered.
        return SyncCloudWithCoreUseCase(
                getHomeUseCase = p1.get(),
                ruleRepository = p1.get(),
                sceneRepository = p1.get(),
                sensorRepository = p1.get(),
                remoteControlRepository = p1.get(),
                automationRepository = p1.get(),
                deviceRepository = p1.get(),
                inputRepository = p1.get(),
                outputRepository = p1.get(),
                updateCloudCoreTablesVersionFromAccessoryUseCase = p1.get(),
            )
    }
}
