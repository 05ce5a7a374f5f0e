/*
 * Creates a GetAllRulesUseCase from the rule repository and the rule mappers resolved by type from
 * the Koin scope. Unlike the related-rules factories, it takes no GetHomeUseCase.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllRulesUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllRulesUseCase> {
    /**
     * params goes unused, and both lookups ask for unqualified definitions with no parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllRulesUseCase =
        GetAllRulesUseCase(
            scope.get<RuleRepository>(
                qualifier = null,
                parameters = null
            ),
            scope.get<RuleMappers>(
                qualifier = null,
                parameters = null
            )
        )
}
