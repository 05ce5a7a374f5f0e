/*
 * Implements the Koin definition signature to create a GetAllSensorsUseCase from the scope's
 * SensorRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllSensorsUseCaseFactory : (Scope, DefinitionParameters) -> GetAllSensorsUseCase {
    /**
     * Each call constructs a new use case, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllSensorsUseCase =
        GetAllSensorsUseCase(
            sensorRepository = scope.get<SensorRepository>(),
        )
}
