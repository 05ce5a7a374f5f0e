/*
 * Koin definition that produces an NHKConnection by calling provideNHKConnection with no
 * arguments, so it takes nothing from the scope or the definition parameters.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.nhk.NHKConnection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NhkConnectionDefinition : Function2<Scope, DefinitionParameters, NHKConnection> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideNHKConnection()
}
