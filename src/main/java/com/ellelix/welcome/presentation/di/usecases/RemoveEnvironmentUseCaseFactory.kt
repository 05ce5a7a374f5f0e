package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All three constructor arguments come from the scope, including another use case.
 * GetAllUserAutomationsHomeUseCase therefore needs its own Koin definition too.
 */
internal object RemoveEnvironmentUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveEnvironmentUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RemoveEnvironmentUseCase =
        RemoveEnvironmentUseCase(p1.get<EnvironmentRepository>(), p1.get<SensorRepository>(), p1.get<GetAllUserAutomationsHomeUseCase>())
}
