package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.UpdateOutputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateOutputUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateOutputUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateOutputUseCase {
        // Built from outputRepository alone, and any parameters passed at injection are
        // ignored.
        return UpdateOutputUseCase(
                outputRepository = scope.get()
            )
    }
}
