/*
 * Creates a GetAccessoryFirmwareVersionUseCase whose only dependency, an AccessoryRepository, is
 * fetched from the Koin scope by its type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFirmwareVersionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccessoryFirmwareVersionUseCaseFactory : Function2<Scope, DefinitionParameters, GetAccessoryFirmwareVersionUseCase> {
    /**
     * Any caller parameters in params are ignored, because the repository lookup passes none and
     * uses no qualifier.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAccessoryFirmwareVersionUseCase =
        GetAccessoryFirmwareVersionUseCase(
            scope.get<AccessoryRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
