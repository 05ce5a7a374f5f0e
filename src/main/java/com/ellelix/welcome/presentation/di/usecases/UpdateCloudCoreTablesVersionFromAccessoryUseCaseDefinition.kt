/*
 * Builds an UpdateCloudCoreTablesVersionFromAccessoryUseCase from the accessory version reader and
 * the sync repository, and the DeleteOutputUseCase and SyncCloudWithCoreUseCase definitions in
 * this package resolve it in turn.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCloudCoreTablesVersionFromAccessoryUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateCloudCoreTablesVersionFromAccessoryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateCloudCoreTablesVersionFromAccessoryUseCase {
        // Resolving this also pulls in GetAccessoryCoreTablesVersionUseCase and the three
        // dependencies its definition fetches.
        return UpdateCloudCoreTablesVersionFromAccessoryUseCase(
                getAccessoryCoreTablesVersionUseCase = scope.get(),
                syncAccessoryCloudRepository = scope.get()
            )
    }
}
