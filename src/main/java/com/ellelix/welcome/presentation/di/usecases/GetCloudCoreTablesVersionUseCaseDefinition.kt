package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.GetCloudCoreTablesVersionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCloudCoreTablesVersionUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCloudCoreTablesVersionUseCase> {
    /**
     * p2 is never read. The use case needs only the repository, resolved by type from the scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetCloudCoreTablesVersionUseCase {
        return GetCloudCoreTablesVersionUseCase(
                syncAccessoryCloudRepository = p1.get()
            )
    }
}
