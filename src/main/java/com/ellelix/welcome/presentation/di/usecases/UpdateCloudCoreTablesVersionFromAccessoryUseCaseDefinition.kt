package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCloudCoreTablesVersionFromAccessoryUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateCloudCoreTablesVersionFromAccessoryUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UpdateCloudCoreTablesVersionFromAccessoryUseCase {
        // This depends on GetAccessoryCoreTablesVersionUseCase, so that definition must never
        // request this use case back or resolution would loop.
        return UpdateCloudCoreTablesVersionFromAccessoryUseCase(
                getAccessoryCoreTablesVersionUseCase = p1.get(),
                syncAccessoryCloudRepository = p1.get()
            )
    }
}
