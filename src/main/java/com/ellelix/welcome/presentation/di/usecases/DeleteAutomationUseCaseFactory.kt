/*
 * Resolves seven dependencies from a Koin scope to construct a DeleteAutomationUseCase: three
 * repositories (automation, rule, favourite) and four other use cases covering home lookup, rule
 * listing, the cloud version update and the device-type check.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Holds no state, and every invoke yields a new DeleteAutomationUseCase.
 */
internal object DeleteAutomationUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteAutomationUseCase> {
    /**
     * Four arguments are themselves use cases, so resolving them pulls in their own definitions
     * from the same scope, and a missing binding anywhere in that chain surfaces here as a Koin
     * lookup failure; argument order must match the constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteAutomationUseCase = DeleteAutomationUseCase(
        scope.get<AutomationRepository>(),
        scope.get<RuleRepository>(),
        scope.get<FavouriteRepository>(),
        scope.get<GetHomeUseCase>(),
        scope.get<GetAllRulesUseCase>(),
        scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
        scope.get<CheckDeviceTypeUseCase>(),
    )
}
