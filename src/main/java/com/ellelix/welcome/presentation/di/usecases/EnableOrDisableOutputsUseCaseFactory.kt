/*
 * Koin definition function for EnableOrDisableOutputsUseCase, which depends on a repository and
 * also on another use case.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.EnableOrDisableOutputsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableOrDisableOutputsUseCaseFactory :
    Function2<Scope, DefinitionParameters, EnableOrDisableOutputsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnableOrDisableOutputsUseCase {
        // Both arguments come from the same scope, so the nested use case's definition must be
        // resolvable there too, or construction fails.
        return EnableOrDisableOutputsUseCase(
            outputRepository = scope.get(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get()
        )
    }
}
