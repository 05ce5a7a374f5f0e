/*
 * Koin definition that builds an InputRepository from two scope-resolved dependencies, whose types
 * Kotlin infers from provideInputRepository's parameters; the definition parameters go unused.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.InputRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InputRepositoryDefinition : Function2<Scope, DefinitionParameters, InputRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideInputRepository(scope.get(), scope.get())
}
