/*
 * Creates a SaveRuleUseCase from the same four dependencies as the delete and update factories.
 * The rule repository, home use case, cloud table version updater and device type check are
 * resolved by type from the Koin scope and passed by position in that order.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveRuleUseCaseFactory : Function2<Scope, DefinitionParameters, SaveRuleUseCase> {
    /**
     * The params argument is never read. Each get uses a null qualifier and null parameters, so
     * the unqualified definition of every type is taken.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SaveRuleUseCase =
        SaveRuleUseCase(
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
