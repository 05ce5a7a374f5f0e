/*
 * Creates a SaveRemoteControlOnCloudUseCase from the scope's RemoteControlRepository, with the
 * same single-dependency Koin factory shape as the other remote-control factories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlOnCloudUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveRemoteControlOnCloudUseCaseFactory : (Scope, DefinitionParameters) -> SaveRemoteControlOnCloudUseCase {
    /**
     * Parameters are not read, and each call produces a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveRemoteControlOnCloudUseCase =
        SaveRemoteControlOnCloudUseCase(
            remoteControlRepository = scope.get<RemoteControlRepository>(),
        )
}
