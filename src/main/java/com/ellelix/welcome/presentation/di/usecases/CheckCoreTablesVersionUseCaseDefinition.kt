/*
 * Builds a CheckCoreTablesVersionUseCase from two version readers, one for the accessory and one
 * for the cloud, each taken from its own definition in the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckCoreTablesVersionUseCaseDefinition : Function2<Scope, DefinitionParameters, CheckCoreTablesVersionUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckCoreTablesVersionUseCase {
        // Both arguments resolve by their declared constructor types, and parameters is never
        // read.
        return CheckCoreTablesVersionUseCase(
                getAccessoryCoreTablesVersionUseCase = scope.get(),
                getCloudCoreTablesVersionUseCase = scope.get()
            )
    }
}
