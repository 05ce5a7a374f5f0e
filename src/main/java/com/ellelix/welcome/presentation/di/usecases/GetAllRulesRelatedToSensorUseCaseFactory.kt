/*
 * Creates a GetAllRulesRelatedToSensorUseCase by resolving a RuleRepository, a GetHomeUseCase and
 * RuleMappers from the Koin scope. They are handed to the constructor positionally in that order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSensorUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllRulesRelatedToSensorUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllRulesRelatedToSensorUseCase> {
    /**
     * The params argument is ignored. Each dependency is looked up without a qualifier or
     * parameters, so the default definition for its type is taken.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllRulesRelatedToSensorUseCase =
        GetAllRulesRelatedToSensorUseCase(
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
