/*
 * Creates a ModifyAutomationPinCodeUseCase whose sole dependency, the automation repository, is
 * looked up in a Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.ModifyAutomationPinCodeUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModifyAutomationPinCodeUseCaseFactory : Function2<Scope, DefinitionParameters, ModifyAutomationPinCodeUseCase> {
    /**
     * Each call constructs a new use case; only the repository can be shared, and only if the
     * scope returns the same instance for that type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ModifyAutomationPinCodeUseCase = ModifyAutomationPinCodeUseCase(
        scope.get<AutomationRepository>(),
    )
}
