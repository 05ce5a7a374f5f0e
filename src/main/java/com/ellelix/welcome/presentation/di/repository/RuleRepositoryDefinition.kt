/*
 * Koin definition that builds a RuleRepository from six scope-resolved dependencies. Each get()
 * takes its type from the corresponding provideRuleRepository parameter, and the calls resolve in
 * argument order.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.RuleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RuleRepositoryDefinition : Function2<Scope, DefinitionParameters, RuleRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideRuleRepository(
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get()
	)
}
