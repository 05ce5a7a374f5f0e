/*
 * Builds a SyncCloudWithWifiAccessoryUseCase from the home use case, the device type check use
 * case and the rule, accessory and automation repositories, each resolved by type from the Koin
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncCloudWithWifiAccessoryUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SyncCloudWithWifiAccessoryUseCase> {
    /**
     * The parameters argument is unused, so any value supplied at injection has no effect on the
     * built instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncCloudWithWifiAccessoryUseCase {
        // accessoryRepository is taken directly here, next to checkDeviceTypeUseCase, which is
        // itself built from an accessoryRepository.
        return SyncCloudWithWifiAccessoryUseCase(
                getHomeUseCase = scope.get(),
                checkDeviceTypeUseCase = scope.get(),
                ruleRepository = scope.get(),
                accessoryRepository = scope.get(),
                automationRepository = scope.get()
            )
    }


}
