/*
 * Koin definition that builds an OutputRepository from two scope-resolved dependencies typed by
 * provideOutputRepository's parameters; the definition parameters are not read.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.OutputRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutputRepositoryDefinition : Function2<Scope, DefinitionParameters, OutputRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideOutputRepository(scope.get(), scope.get())
}
