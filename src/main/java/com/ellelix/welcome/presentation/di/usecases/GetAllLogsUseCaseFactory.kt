/*
 * Assembles GetAllLogsUseCase from two container entries: the GetAllAccessoriesHomeFromDBUseCase
 * use case and the AccessoryRepository from the presentation database package.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllLogsUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllLogsUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllLogsUseCase> {
    /**
     * Both lookups run in argument order against the same scope, so if either definition is
     * missing the call fails before the use case exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllLogsUseCase =
        GetAllLogsUseCase(scope.get<GetAllAccessoriesHomeFromDBUseCase>(), scope.get<AccessoryRepository>())
}
