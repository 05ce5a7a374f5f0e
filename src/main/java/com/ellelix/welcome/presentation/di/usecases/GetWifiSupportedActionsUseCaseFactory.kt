/*
 * Constructs GetWifiSupportedActionsUseCase when Koin asks for it; its one dependency, the
 * automation repository, comes from the scope passed in.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetWifiSupportedActionsUseCaseFactory : Function2<Scope, DefinitionParameters, GetWifiSupportedActionsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetWifiSupportedActionsUseCase {
        return GetWifiSupportedActionsUseCase(
            automationRepository = scope.get()
        )
    }
}
