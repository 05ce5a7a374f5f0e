package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckWiFiAccessoryTablesUseCaseDefinition :
    Function2<Scope, DefinitionParameters, CheckWiFiAccessoryTablesUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CheckWiFiAccessoryTablesUseCase {
        // All three dependencies are resolved by parameter type through p1.get(), and a missing
        // definition makes this call throw.
        return CheckWiFiAccessoryTablesUseCase(
                getHomeUseCase = p1.get(),
                ruleRepository = p1.get(),
                checkDeviceTypeUseCase = p1.get()
            )
    }

}
