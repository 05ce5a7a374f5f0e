/*
 * Assembles an UpdateRemoteControlAnywhereUseCase from a RemoteControlRepository plus two other
 * use cases, all resolved from the Koin scope given to invoke. GetHomeUseCase and the
 * cloud-version use case are fetched as finished objects, so their own dependencies are wired by
 * their own definitions.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlAnywhereUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateRemoteControlAnywhereUseCaseFactory : (Scope, DefinitionParameters) -> UpdateRemoteControlAnywhereUseCase {
    /**
     * Definition parameters are ignored, so nothing can be injected per call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateRemoteControlAnywhereUseCase =
        UpdateRemoteControlAnywhereUseCase(
            remoteControlRepository = scope.get<RemoteControlRepository>(),
            getHomeUseCase = scope.get<GetHomeUseCase>(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
        )
}
