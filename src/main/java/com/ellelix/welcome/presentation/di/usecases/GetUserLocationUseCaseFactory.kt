/*
 * Wires GetUserLocationUseCase to the LocationManagerRepository resolved from the Koin scope that
 * requests it.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.LocationManagerRepository
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserLocationUseCaseFactory : Function2<Scope, DefinitionParameters, GetUserLocationUseCase> {
    /**
     * Each invocation returns a newly built use case, and any sharing comes only from how the
     * repository itself is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserLocationUseCase =
        GetUserLocationUseCase(scope.get<LocationManagerRepository>())
}
