package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckWiFiAccessoryTablesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, CheckWiFiAccessoryTablesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckWiFiAccessoryTablesUseCase {
        // All three dependencies are resolved by parameter type through scope.get(), and a missing
        // definition makes this call throw.
        return CheckWiFiAccessoryTablesUseCase(
                getHomeUseCase = scope.get(),
                ruleRepository = scope.get(),
                checkDeviceTypeUseCase = scope.get()
            )
    }

}
