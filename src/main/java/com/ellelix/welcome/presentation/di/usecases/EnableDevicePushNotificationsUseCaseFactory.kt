/*
 * Wires an EnableDevicePushNotificationsUseCase from a Koin scope with the home lookup use case
 * and the automation, sensor and remote control repositories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableDevicePushNotificationsUseCaseFactory : Function2<Scope, DefinitionParameters, EnableDevicePushNotificationsUseCase> {
    /**
     * Arguments are positional and must match the constructor's order; since the home use case is
     * itself resolved through the scope, its own dependencies must also be available there or this
     * call throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): EnableDevicePushNotificationsUseCase = EnableDevicePushNotificationsUseCase(
        scope.get<GetHomeUseCase>(),
        scope.get<AutomationRepository>(),
        scope.get<SensorRepository>(),
        scope.get<RemoteControlRepository>(),
    )
}
