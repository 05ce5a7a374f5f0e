/*
 * Koin definition that creates a LocationManagerRepository from one dependency looked up in the
 * scope by the type provideLocationManagerRepository expects, ignoring the definition parameters.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.LocationManagerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationManagerRepositoryDefinition : Function2<Scope, DefinitionParameters, LocationManagerRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideLocationManagerRepository(scope.get())
}
