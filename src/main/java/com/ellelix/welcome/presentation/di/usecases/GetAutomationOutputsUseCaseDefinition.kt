package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAutomationOutputsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAutomationOutputsUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetAutomationOutputsUseCase {
        // outputRepository is shared with UpdateOutputUseCase and DeleteOutputUseCase, and each
        // resolves it by type from the scope.
        return GetAutomationOutputsUseCase(
                outputRepository = p1.get()
            )
    }
}
