/*
 * Koin definition that builds a SensorRepository from three scope-resolved dependencies, each
 * typed by the matching provideSensorRepository parameter; the definition parameters go unused.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.SensorRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SensorRepositoryDefinition : Function2<Scope, DefinitionParameters, SensorRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideSensorRepository(scope.get(), scope.get(), scope.get())
}
