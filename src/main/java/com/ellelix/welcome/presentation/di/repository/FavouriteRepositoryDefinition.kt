/*
 * Koin definition that builds a FavouriteRepository from four dependencies resolved from the
 * scope. Each one is typed by the matching provideFavouriteRepository parameter, and the
 * definition parameters are ignored.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavouriteRepositoryDefinition : Function2<Scope, DefinitionParameters, FavouriteRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideFavouriteRepository(scope.get(), scope.get(), scope.get(), scope.get())
}
