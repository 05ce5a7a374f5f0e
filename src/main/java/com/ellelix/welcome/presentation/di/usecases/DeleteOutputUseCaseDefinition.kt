/*
 * Builds a DeleteOutputUseCase from the output repository and the use case that refreshes the
 * cloud core tables version from the accessory, both resolved from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.output.DeleteOutputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteOutputUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteOutputUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteOutputUseCase {
        return DeleteOutputUseCase(
                outputRepository = scope.get(),
                updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get()
            )
    }

}
