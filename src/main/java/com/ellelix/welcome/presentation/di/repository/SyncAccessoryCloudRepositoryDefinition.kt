/*
 * Supplies SyncAccessoryCloudRepository to Koin, built by provideSyncAccessoryCloudRepository
 * around an accessory repository fetched from the scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncAccessoryCloudRepositoryDefinition : Function2<Scope, DefinitionParameters, SyncAccessoryCloudRepository> {
    /**
     * Only the accessory repository is resolved, and parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncAccessoryCloudRepository =
        provideSyncAccessoryCloudRepository(
            accessoryRepository = scope.get(),
        )
}
