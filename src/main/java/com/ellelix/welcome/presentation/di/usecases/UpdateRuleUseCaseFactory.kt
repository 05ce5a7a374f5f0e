/*
 * Creates an UpdateRuleUseCase by resolving four dependencies from the Koin scope. The rule
 * repository, home use case, cloud table version updater and device type check are supplied
 * positionally in that order, which must match the constructor's parameter order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.UpdateRuleUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateRuleUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateRuleUseCase> {
    /**
     * Whatever is passed in params is ignored. Each lookup asks for the unqualified definition of
     * its type with no parameters, and get fails if none is declared.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateRuleUseCase =
        UpdateRuleUseCase(
            scope.get<RuleRepository>(
                qualifier = null,
                parameters = null
            ),
            scope.get<GetHomeUseCase>(
                qualifier = null,
                parameters = null
            ),
            scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(
                qualifier = null,
                parameters = null
            ),
            scope.get<CheckDeviceTypeUseCase>(
                qualifier = null,
                parameters = null
            )
        )
}
