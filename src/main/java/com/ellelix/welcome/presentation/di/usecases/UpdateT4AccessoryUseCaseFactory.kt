/*
 * Lets Koin build the T4 accessory update use case by resolving the accessory repository from the
 * supplied scope when the definition is invoked.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.UpdateT4AccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateT4AccessoryUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateT4AccessoryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpdateT4AccessoryUseCase {
        return UpdateT4AccessoryUseCase(accessoryRepository = scope.get())
    }
}
