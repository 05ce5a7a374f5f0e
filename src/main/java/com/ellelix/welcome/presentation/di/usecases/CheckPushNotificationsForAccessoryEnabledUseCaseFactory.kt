/*
 * Supplies Koin with a way to build the push-notification check use case, pulling both of its
 * repositories from the resolving scope at the moment the definition is invoked.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and DefinitionParameters lets this stateless object stand in for
 * a Koin definition function.
 */
internal object CheckPushNotificationsForAccessoryEnabledUseCaseFactory : Function2<Scope, DefinitionParameters, CheckPushNotificationsForAccessoryEnabledUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CheckPushNotificationsForAccessoryEnabledUseCase {
        return CheckPushNotificationsForAccessoryEnabledUseCase(
            nhkCredentialsRepository = scope.get(), userRepository = scope.get()
        )
    }
}
