/*
 * Produces a GetAutomationTypeUseCase from a Koin scope, combining the automation repository with
 * the device-type check and automation outputs use cases.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAutomationTypeUseCaseFactory : Function2<Scope, DefinitionParameters, GetAutomationTypeUseCase> {
    /**
     * Two of the three arguments are use cases resolved through the same scope, so this factory
     * also depends on their definitions being registered; argument order follows the constructor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAutomationTypeUseCase = GetAutomationTypeUseCase(
        scope.get<AutomationRepository>(),
        scope.get<CheckDeviceTypeUseCase>(),
        scope.get<GetAutomationOutputsUseCase>(),
    )
}
