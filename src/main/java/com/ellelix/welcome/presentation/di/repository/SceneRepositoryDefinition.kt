/*
 * Koin definition that builds a SceneRepository from two scope-resolved dependencies typed by
 * provideSceneRepository's parameters; the definition parameters are ignored.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.SceneRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SceneRepositoryDefinition : Function2<Scope, DefinitionParameters, SceneRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideSceneRepository(scope.get(), scope.get())
}
