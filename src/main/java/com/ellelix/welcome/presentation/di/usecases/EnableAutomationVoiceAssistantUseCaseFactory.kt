/*
 * Creates an EnableAutomationVoiceAssistantUseCase whose only dependency, the automation
 * repository, is fetched from a Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.EnableAutomationVoiceAssistantUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableAutomationVoiceAssistantUseCaseFactory : Function2<Scope, DefinitionParameters, EnableAutomationVoiceAssistantUseCase> {
    /**
     * A new use case is built per call, while the repository is whatever instance the scope
     * returns for that type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): EnableAutomationVoiceAssistantUseCase = EnableAutomationVoiceAssistantUseCase(
        scope.get<AutomationRepository>(),
    )
}
