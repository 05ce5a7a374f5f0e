/*
 * Koin definition function that produces a GetEnabledAutomationOutputsUseCase from the output
 * repository resolved in the scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnabledAutomationOutputsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetEnabledAutomationOutputsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetEnabledAutomationOutputsUseCase {
        // The parameters argument is never read, so values passed at injection time have no effect
        // on the result.
        return GetEnabledAutomationOutputsUseCase(
            outputRepository = scope.get(),
        )
    }
}
