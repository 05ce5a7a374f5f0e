/*
 * Builds a GetAutomationOutputsUseCase whose only dependency, the output repository, is resolved
 * by type from the Koin scope, and the injection parameters are ignored.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAutomationOutputsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAutomationOutputsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAutomationOutputsUseCase {
        return GetAutomationOutputsUseCase(
                outputRepository = scope.get()
            )
    }
}
