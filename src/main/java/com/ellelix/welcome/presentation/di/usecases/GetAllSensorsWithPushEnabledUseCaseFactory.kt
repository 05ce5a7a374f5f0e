/*
 * Creates a GetAllSensorsWithPushEnabledUseCase, pulling its SensorRepository from the Koin scope
 * it receives.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsWithPushEnabledUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllSensorsWithPushEnabledUseCaseFactory : (Scope, DefinitionParameters) -> GetAllSensorsWithPushEnabledUseCase {
    /**
     * The parameters argument is unused, and a missing SensorRepository binding makes this call
     * fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllSensorsWithPushEnabledUseCase =
        GetAllSensorsWithPushEnabledUseCase(
            sensorRepository = scope.get<SensorRepository>(),
        )
}
