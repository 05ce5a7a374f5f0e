/*
 * Koin definition function that creates a GetInstallerByAutomationIdUseCase from the
 * telemanagement repository in the scope. No automation id comes from the definition parameters,
 * because invoke ignores them.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInstallerByAutomationIdUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetInstallerByAutomationIdUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GetInstallerByAutomationIdUseCase {
        return GetInstallerByAutomationIdUseCase(
            telemanagementRepository = scope.get()
        )
    }
}
