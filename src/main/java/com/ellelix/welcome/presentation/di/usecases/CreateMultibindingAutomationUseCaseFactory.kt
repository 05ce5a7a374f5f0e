/*
 * Assembles a CreateMultibindingAutomationUseCase from a Koin scope, wiring the automation, output
 * and input repositories together with the cloud core-tables version updater.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.automation.CreateMultibindingAutomationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton shaped like a Koin definition: scope and parameters in, a newly constructed
 * use case out on each call.
 */
internal object CreateMultibindingAutomationUseCaseFactory : Function2<Scope, DefinitionParameters, CreateMultibindingAutomationUseCase> {
    /**
     * The order (automation, output, input, version updater) must stay aligned with the
     * constructor's parameters, and any type the scope cannot resolve makes scope.get throw at the
     * moment this factory runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateMultibindingAutomationUseCase = CreateMultibindingAutomationUseCase(
        scope.get<AutomationRepository>(),
        scope.get<OutputRepository>(),
        scope.get<InputRepository>(),
        scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
    )
}
