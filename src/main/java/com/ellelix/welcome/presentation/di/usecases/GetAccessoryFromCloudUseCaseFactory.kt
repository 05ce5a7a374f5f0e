/*
 * Gives Koin a definition for the cloud accessory lookup use case, whose only dependency, the
 * accessory repository, is resolved from the scope on each invocation.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccessoryFromCloudUseCaseFactory : Function2<Scope, DefinitionParameters, GetAccessoryFromCloudUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAccessoryFromCloudUseCase {
        return GetAccessoryFromCloudUseCase(accessoryRepository = scope.get())
    }
}
