/*
 * Builds an UpdateManuallyCloudCoreTablesVersionUseCase from the accessory-cloud sync repository
 * alone, resolved by type from the Koin scope, with no accessory version reader involved, unlike
 * UpdateCloudCoreTablesVersionFromAccessoryUseCase.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateManuallyCloudCoreTablesVersionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateManuallyCloudCoreTablesVersionUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateManuallyCloudCoreTablesVersionUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateManuallyCloudCoreTablesVersionUseCase {
        return UpdateManuallyCloudCoreTablesVersionUseCase(
                syncAccessoryCloudRepository = scope.get()
            )
    }

}
