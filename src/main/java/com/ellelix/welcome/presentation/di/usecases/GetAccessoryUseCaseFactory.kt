/*
 * Creates a GetAccessoryUseCase around the AccessoryRepository that the Koin scope resolves for
 * that type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAccessoryUseCaseFactory : Function2<Scope, DefinitionParameters, GetAccessoryUseCase> {
    /**
     * params is unused, and the lookup takes the unqualified AccessoryRepository definition with
     * no parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAccessoryUseCase =
        GetAccessoryUseCase(
            scope.get<AccessoryRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
