/*
 * Assembles the accessory-deletion use case, which takes nine collaborators, each looked up from
 * the Koin scope by the type of the constructor parameter it fills.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.DeleteAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteAccessoryUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteAccessoryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteAccessoryUseCase {
        // Named arguments keep this wiring correct if the constructor reorders its parameters, but
        // a new parameter without a default needs its own line here.
        return DeleteAccessoryUseCase(
            getHomeUseCase          = scope.get(),
            accessoryRepository     = scope.get(),
            remoteControlRepository = scope.get(),
            sceneRepository         = scope.get(),
            ruleMappers             = scope.get(),
            ruleRepository          = scope.get(),
            sensorRepository        = scope.get(),
            automationRepository    = scope.get(),
            favouriteRepository     = scope.get()
        )
    }
}
