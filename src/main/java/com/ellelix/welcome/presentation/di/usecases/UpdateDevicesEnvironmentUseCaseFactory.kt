/*
 * Creates UpdateDevicesEnvironmentUseCase with both an EnvironmentRepository and a
 * SensorRepository resolved from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.environment.UpdateDevicesEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDevicesEnvironmentUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateDevicesEnvironmentUseCase> {
    /**
     * Argument order only has to match the constructor, since the two lookups are independent and
     * either can fail on its own.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDevicesEnvironmentUseCase =
        UpdateDevicesEnvironmentUseCase(scope.get<EnvironmentRepository>(), scope.get<SensorRepository>())
}
