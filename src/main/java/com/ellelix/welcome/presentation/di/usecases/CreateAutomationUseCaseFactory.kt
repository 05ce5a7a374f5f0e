/*
 * Builds a CreateAutomationUseCase from a Koin scope, handing it the accessory, automation and
 * output repositories plus the use case that updates the cloud core-tables version from an
 * accessory.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of scope and parameters, this singleton has the same shape as a Koin definition
 * lambda and holds no state of its own.
 */
internal object CreateAutomationUseCaseFactory : Function2<Scope, DefinitionParameters, CreateAutomationUseCase> {
    /**
     * Arguments are passed by position, so their order must track the constructor's; each
     * scope.get resolves by type and throws if the scope cannot supply that type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateAutomationUseCase = CreateAutomationUseCase(
        scope.get<AccessoryRepository>(),
        scope.get<AutomationRepository>(),
        scope.get<OutputRepository>(),
        scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
    )
}
