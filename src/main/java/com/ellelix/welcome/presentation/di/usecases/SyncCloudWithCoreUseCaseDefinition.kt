/*
 * Builds a SyncCloudWithCoreUseCase from the home use case, eight repositories and the use case
 * that refreshes the cloud core tables version from the accessory, all resolved from the Koin
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncCloudWithCoreUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SyncCloudWithCoreUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncCloudWithCoreUseCase {
        // Each argument resolves by its parameter type, so all ten types need a definition in the
        // graph or construction throws.
        return SyncCloudWithCoreUseCase(
                getHomeUseCase = scope.get(),
                ruleRepository = scope.get(),
                sceneRepository = scope.get(),
                sensorRepository = scope.get(),
                remoteControlRepository = scope.get(),
                automationRepository = scope.get(),
                deviceRepository = scope.get(),
                inputRepository = scope.get(),
                outputRepository = scope.get(),
                updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get(),
            )
    }
}
