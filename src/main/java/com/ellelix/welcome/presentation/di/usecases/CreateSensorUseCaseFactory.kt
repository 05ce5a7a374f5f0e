/*
 * Creates a CreateSensorUseCase by resolving two repositories and one other use case from the Koin
 * scope it is invoked with.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sensor.CreateSensorUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSensorUseCaseFactory : (Scope, DefinitionParameters) -> CreateSensorUseCase {
    /**
     * A new use case is built on each invocation. The definition parameters are not read, so
     * callers cannot override any dependency through them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateSensorUseCase =
        CreateSensorUseCase(
            sensorRepository = scope.get<SensorRepository>(),
            inputRepository = scope.get<InputRepository>(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
        )
}
