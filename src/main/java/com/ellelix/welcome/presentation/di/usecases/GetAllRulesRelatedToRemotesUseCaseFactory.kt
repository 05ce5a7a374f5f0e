/*
 * Creates a GetAllRulesRelatedToRemotesUseCase from three dependencies resolved out of the Koin
 * scope. The rule repository, the home use case and the rule mappers are passed by position in
 * that order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllRulesRelatedToRemotesUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllRulesRelatedToRemotesUseCase> {
    /**
     * Nothing from params reaches the lookups. Each one asks the scope for the unqualified
     * definition of its type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllRulesRelatedToRemotesUseCase =
        GetAllRulesRelatedToRemotesUseCase(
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
