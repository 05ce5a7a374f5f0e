/*
 * Koin definition that builds a RemoteControlRepository from three dependencies resolved from the
 * scope, each by the type of the matching provideRemoteControlRepository parameter.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteControlRepositoryDefinition : Function2<Scope, DefinitionParameters, RemoteControlRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideRemoteControlRepository(scope.get(), scope.get(), scope.get())
}
