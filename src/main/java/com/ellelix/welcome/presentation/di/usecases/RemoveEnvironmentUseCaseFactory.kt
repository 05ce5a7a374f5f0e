/*
 * Builds RemoveEnvironmentUseCase from three container entries: the EnvironmentRepository, the
 * SensorRepository and GetAllUserAutomationsHomeUseCase, which must also be resolvable from the
 * same scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveEnvironmentUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveEnvironmentUseCase> {
    /**
     * Dependencies are resolved left to right in constructor order, so the first missing
     * definition throws and the rest are not looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveEnvironmentUseCase =
        RemoveEnvironmentUseCase(scope.get<EnvironmentRepository>(), scope.get<SensorRepository>(), scope.get<GetAllUserAutomationsHomeUseCase>())
}
