/*
 * Builds a CheckAccessoryFirmwareUpdateUseCase from its single AccessoryRepository dependency,
 * taken from the Koin scope. The object is itself the definition function, so it can be registered
 * without a lambda.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckAccessoryFirmwareUpdateUseCaseFactory : (Scope, DefinitionParameters) -> CheckAccessoryFirmwareUpdateUseCase {
    /**
     * The definition parameters are ignored, and a missing AccessoryRepository binding makes
     * scope.get fail here, when the use case is resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckAccessoryFirmwareUpdateUseCase =
        CheckAccessoryFirmwareUpdateUseCase(
            accessoryRepository = scope.get<AccessoryRepository>(),
        )
}
