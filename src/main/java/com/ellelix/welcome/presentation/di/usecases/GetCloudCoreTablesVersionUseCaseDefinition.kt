package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.GetCloudCoreTablesVersionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCloudCoreTablesVersionUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCloudCoreTablesVersionUseCase> {
    /**
     * parameters are never read. The use case needs only the repository, resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCloudCoreTablesVersionUseCase {
        return GetCloudCoreTablesVersionUseCase(
                syncAccessoryCloudRepository = scope.get()
            )
    }
}
