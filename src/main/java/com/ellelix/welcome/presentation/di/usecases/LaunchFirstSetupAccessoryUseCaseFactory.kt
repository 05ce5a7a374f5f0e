/*
 * Supplies Koin with a way to create the first-setup launch use case, injecting the accessory
 * repository taken from the scope at call time.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.LaunchFirstSetupAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LaunchFirstSetupAccessoryUseCaseFactory : Function2<Scope, DefinitionParameters, LaunchFirstSetupAccessoryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LaunchFirstSetupAccessoryUseCase {
        return LaunchFirstSetupAccessoryUseCase(accessoryRepository = scope.get())
    }
}
