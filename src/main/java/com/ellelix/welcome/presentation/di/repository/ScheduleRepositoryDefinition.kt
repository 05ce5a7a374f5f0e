/*
 * Koin definition that creates a ScheduleRepository from a single dependency resolved from the
 * scope by the type provideScheduleRepository declares, ignoring the definition parameters.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.ScheduleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduleRepositoryDefinition : Function2<Scope, DefinitionParameters, ScheduleRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideScheduleRepository(scope.get())
}
