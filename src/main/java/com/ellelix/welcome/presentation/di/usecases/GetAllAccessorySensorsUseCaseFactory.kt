/*
 * Supplies a GetAllAccessorySensorsUseCase built around the SensorRepository found in the calling
 * Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.sensor.GetAllAccessorySensorsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllAccessorySensorsUseCaseFactory : (Scope, DefinitionParameters) -> GetAllAccessorySensorsUseCase {
    /**
     * Ignores the definition parameters and constructs a fresh use case on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllAccessorySensorsUseCase =
        GetAllAccessorySensorsUseCase(
            sensorRepository = scope.get<SensorRepository>(),
        )
}
