/*
 * Supplies a DeletePendingCoreAutomationUseCase from a Koin scope, pairing the home lookup use
 * case with the automation repository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.DeletePendingCoreAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeletePendingCoreAutomationUseCaseFactory : Function2<Scope, DefinitionParameters, DeletePendingCoreAutomationUseCase> {
    /**
     * Here the use case comes before the repository, the reverse of most sibling factories, so
     * argument order must follow this constructor rather than a shared pattern.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeletePendingCoreAutomationUseCase = DeletePendingCoreAutomationUseCase(
        scope.get<GetHomeUseCase>(),
        scope.get<AutomationRepository>(),
    )
}
