/*
 * Assembles a DisableAllDevicePushNotificationsUseCase for Koin from five scope lookups. These are
 * the automation, remote-control and sensor repositories, the AccessoryRepository and
 * UpdateCloudCoreTablesVersionFromAccessoryUseCase, and all five are passed straight to the
 * constructor.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.DisableAllDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DisableAllDevicePushNotificationsUseCaseFactory : (Scope, DefinitionParameters) -> DisableAllDevicePushNotificationsUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): DisableAllDevicePushNotificationsUseCase {
        val automationRepository = scope.get<AutomationRepository>()
        val remoteControlRepository = scope.get<RemoteControlRepository>()
        val sensorRepository = scope.get<SensorRepository>()
        // AccessoryRepository comes from the presentation database package rather than the domain
        // repositories package, so its binding must be visible from this scope.
        val accessoryRepository = scope.get<AccessoryRepository>()
        val updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>()
        // Constructor arguments are positional, so keep this order aligned with the constructor
        // when adding or reordering dependencies.
        return DisableAllDevicePushNotificationsUseCase(
            automationRepository,
            remoteControlRepository,
            sensorRepository,
            accessoryRepository,
            updateCloudCoreTablesVersionFromAccessoryUseCase
        )
    }
}
