/*
 * Supplies Koin with a GetAllDevicesWithPushEnabledUseCase that is built from three other use
 * cases rather than from a repository: one each for core automations, remote controllers and
 * sensors with push enabled. Each is fetched from the calling scope, so each needs its own Koin
 * definition, such as the one GetAllCoreAutomationsWithPushEnabledUseCaseFactory supplies.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAllDevicesWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllCoreAutomationsWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllRemoteControllersWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsWithPushEnabledUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used by Koin to resolve [GetAllDevicesWithPushEnabledUseCase] with its dependencies.
 */
internal object GetAllDevicesWithPushEnabledUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllDevicesWithPushEnabledUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllDevicesWithPushEnabledUseCase {
        // The lookups run in the written order, and the first type with no definition makes Koin's
        // get throw.
        return GetAllDevicesWithPushEnabledUseCase(
            getAllCoreAutomationsWithPushEnabledUseCase = scope.get<GetAllCoreAutomationsWithPushEnabledUseCase>(),
            getAllRemoteControllersWithPushEnabledUseCase = scope.get<GetAllRemoteControllersWithPushEnabledUseCase>(),
            getAllSensorsWithPushEnabledUseCase = scope.get<GetAllSensorsWithPushEnabledUseCase>()
        )
    }
}
