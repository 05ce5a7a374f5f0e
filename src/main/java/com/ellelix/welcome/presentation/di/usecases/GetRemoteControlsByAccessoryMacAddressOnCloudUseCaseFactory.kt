/*
 * Produces a GetRemoteControlsByAccessoryMacAddressOnCloudUseCase backed by the
 * RemoteControlRepository found in the Koin scope. The object matches the Koin (Scope,
 * DefinitionParameters) definition type, so it can be passed directly.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.GetRemoteControlsByAccessoryMacAddressOnCloudUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRemoteControlsByAccessoryMacAddressOnCloudUseCaseFactory : (Scope, DefinitionParameters) -> GetRemoteControlsByAccessoryMacAddressOnCloudUseCase {
    /**
     * Any definition parameters are dropped.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRemoteControlsByAccessoryMacAddressOnCloudUseCase =
        GetRemoteControlsByAccessoryMacAddressOnCloudUseCase(
            remoteControlRepository = scope.get<RemoteControlRepository>(),
        )
}
