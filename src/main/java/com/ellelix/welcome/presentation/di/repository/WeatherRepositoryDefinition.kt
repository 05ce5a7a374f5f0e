/*
 * Koin definition that creates a WeatherRepository from one scope-resolved dependency typed by
 * provideWeatherRepository's parameter, ignoring the definition parameters.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.WeatherRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WeatherRepositoryDefinition : Function2<Scope, DefinitionParameters, WeatherRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideWeatherRepository(scope.get())
}
