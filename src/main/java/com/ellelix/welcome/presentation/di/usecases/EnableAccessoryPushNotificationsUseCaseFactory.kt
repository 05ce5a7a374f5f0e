/*
 * Creates the use case that enables accessory push notifications, resolving its accessory
 * repository and home use case from the Koin scope when the definition is invoked.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableAccessoryPushNotificationsUseCaseFactory : Function2<Scope, DefinitionParameters, EnableAccessoryPushNotificationsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnableAccessoryPushNotificationsUseCase {
        return EnableAccessoryPushNotificationsUseCase(
            accessoryRepository = scope.get(), getHomeUseCase = scope.get()
        )
    }
}
