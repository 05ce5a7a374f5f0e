/*
 * Builds an UpdateSensorUseCase from a SensorRepository and two other use cases taken from the
 * Koin scope. Named arguments tie each resolved object to its constructor parameter, so reordering
 * these lines changes nothing.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.sensor.UpdateSensorUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSensorUseCaseFactory : (Scope, DefinitionParameters) -> UpdateSensorUseCase {
    /**
     * The parameters argument is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSensorUseCase =
        UpdateSensorUseCase(
            sensorRepository = scope.get<SensorRepository>(),
            enableDevicePushNotificationsUseCase = scope.get<EnableDevicePushNotificationsUseCase>(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
        )
}
