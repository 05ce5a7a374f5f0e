/*
 * Creates a DeleteRuleUseCase from the Koin scope it is handed. It resolves four dependencies by
 * type and passes them to the constructor by position, so their order here must match the
 * constructor's parameter order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.DeleteRuleUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteRuleUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteRuleUseCase> {
    /**
     * The params argument is never read. Every lookup passes no qualifier and no parameters, so
     * the scope supplies the unqualified definition of each type, and get fails if one is missing.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteRuleUseCase =
        DeleteRuleUseCase(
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
            ),
        )
}
