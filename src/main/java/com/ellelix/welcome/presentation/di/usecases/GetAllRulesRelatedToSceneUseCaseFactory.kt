/*
 * Creates a GetAllRulesRelatedToSceneUseCase from the rule repository, the home use case and the
 * rule mappers, each resolved by type from the Koin scope. They are passed to the constructor in
 * that order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSceneUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllRulesRelatedToSceneUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllRulesRelatedToSceneUseCase> {
    /**
     * params is never consulted. All three gets use a null qualifier and null parameters, so only
     * unqualified definitions are used.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllRulesRelatedToSceneUseCase =
        GetAllRulesRelatedToSceneUseCase(
            scope.get<RuleRepository>(
                qualifier = null,
                parameters = null
            ),
            scope.get<GetHomeUseCase>(
                qualifier = null,
                parameters = null
            ),
            scope.get<RuleMappers>(
                qualifier = null,
                parameters = null
            )
        )
}
