/*
 * Creates a GetRuleByIdOnAccessoryUseCase around the RuleRepository that the Koin scope resolves
 * by type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.rule.GetRuleByIdOnAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRuleByIdOnAccessoryUseCaseFactory : Function2<Scope, DefinitionParameters, GetRuleByIdOnAccessoryUseCase> {
    /**
     * params is ignored, and the repository lookup passes neither a qualifier nor parameters, so
     * the default RuleRepository definition is used.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetRuleByIdOnAccessoryUseCase =
        GetRuleByIdOnAccessoryUseCase(
            scope.get<RuleRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
