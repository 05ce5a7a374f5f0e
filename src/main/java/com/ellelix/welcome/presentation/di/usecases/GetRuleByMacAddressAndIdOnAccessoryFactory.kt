/*
 * Creates a GetRuleByMacAddressAndIdOnAccessory instance around the RuleRepository that the Koin
 * scope returns for that type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.rule.GetRuleByMacAddressAndIdOnAccessory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRuleByMacAddressAndIdOnAccessoryFactory : Function2<Scope, DefinitionParameters, GetRuleByMacAddressAndIdOnAccessory> {
    /**
     * Caller parameters in params are dropped. The lookup takes the unqualified RuleRepository
     * definition with no parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetRuleByMacAddressAndIdOnAccessory =
        GetRuleByMacAddressAndIdOnAccessory(
            scope.get<RuleRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
