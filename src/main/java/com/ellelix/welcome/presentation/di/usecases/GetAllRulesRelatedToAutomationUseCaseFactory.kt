/*
 * Supplies Koin with a GetAllRulesRelatedToAutomationUseCase that needs a RuleRepository, a
 * GetHomeUseCase and a RuleMappers from the data layer; all three come from the calling scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAllRulesRelatedToAutomationUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object GetAllRulesRelatedToAutomationUseCaseFactory :
    (Scope, DefinitionParameters) -> GetAllRulesRelatedToAutomationUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllRulesRelatedToAutomationUseCase {
        // The three are resolved in the written order; if any of them lacks a Koin definition, get
        // throws and nothing is built.
        return GetAllRulesRelatedToAutomationUseCase(
            ruleRepository = scope.get<RuleRepository>(),
            getHomeUseCase = scope.get<GetHomeUseCase>(),
            ruleMappers = scope.get<RuleMappers>()
        )
    }
}
