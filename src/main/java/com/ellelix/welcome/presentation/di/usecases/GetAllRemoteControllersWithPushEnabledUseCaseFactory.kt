/*
 * Builds a GetAllRemoteControllersWithPushEnabledUseCase whose only dependency, a
 * RemoteControlRepository, comes from the Koin scope. As a function object it can be handed
 * straight to a Koin definition.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllRemoteControllersWithPushEnabledUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllRemoteControllersWithPushEnabledUseCaseFactory : (Scope, DefinitionParameters) -> GetAllRemoteControllersWithPushEnabledUseCase {
    /**
     * No definition parameters are used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllRemoteControllersWithPushEnabledUseCase =
        GetAllRemoteControllersWithPushEnabledUseCase(
            remoteControlRepository = scope.get<RemoteControlRepository>(),
        )
}
