/*
 * Builds an UpdateIFTTTSettingUseCase from a Koin scope, passing it only the automation
 * repository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.UpdateIFTTTSettingUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateIFTTTSettingUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateIFTTTSettingUseCase> {
    /**
     * Resolution happens at call time, so a missing AutomationRepository binding surfaces as a
     * Koin exception here rather than inside the use case.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateIFTTTSettingUseCase = UpdateIFTTTSettingUseCase(
        scope.get<AutomationRepository>(),
    )
}
