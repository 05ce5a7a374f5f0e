/*
 * Builds a GetAccessoryCoreTablesVersionUseCase from the home use case, the core-for-home use case
 * and the accessory-cloud sync repository, each fetched from the Koin scope into a typed local
 * before the constructor call.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.GetAccessoryCoreTablesVersionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccessoryCoreTablesVersionUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAccessoryCoreTablesVersionUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAccessoryCoreTablesVersionUseCase {
        // These explicit local types tell scope.get() which definition to resolve. Without them get()
        // has no type to infer.
        val getHomeUseCase: GetHomeUseCase = scope.get()
        val syncAccessoryCloudRepository: SyncAccessoryCloudRepository = scope.get()
        val getCoreForHomeUseCase: GetCoreForHomeUseCase = scope.get()
        // The locals are resolved in a different order from the constructor arguments, and the
        // named arguments still bind each one to the right parameter, so reordering either list
        // changes nothing.
        return GetAccessoryCoreTablesVersionUseCase(
            getHomeUseCase = getHomeUseCase,
            getCoreForHomeUseCase = getCoreForHomeUseCase,
            syncAccessoryCloudRepository = syncAccessoryCloudRepository
        )
    }
}
