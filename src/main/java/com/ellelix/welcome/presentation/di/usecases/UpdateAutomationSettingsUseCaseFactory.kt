/*
 * Supplies Koin with an UpdateAutomationSettingsUseCase, the widest factory here, with eight
 * dependencies. These are the automation, environment and favourite repositories, GetHomeUseCase,
 * two use cases that enable push notifications, CheckDeviceTypeUseCase and
 * UpdateCloudCoreTablesVersionFromAccessoryUseCase. All eight are fetched from the calling scope
 * each time invoke runs, so each one needs its own Koin definition before this use case can be
 * resolved.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateAutomationSettingsUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for [UpdateAutomationSettingsUseCase].
 *
 * Manually resolves all required dependencies from the Koin scope.
 */
internal object UpdateAutomationSettingsUseCaseFactory :
    (Scope, DefinitionParameters) -> UpdateAutomationSettingsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateAutomationSettingsUseCase {
        // The lookups run in the written order, and Koin's get throws at the first type with no
        // definition. A missing binding therefore shows up as an exception at resolution time,
        // never as a null argument, because get returns a non-null value.
        return UpdateAutomationSettingsUseCase(
            automationRepository = scope.get<AutomationRepository>(),
            environmentRepository = scope.get<EnvironmentRepository>(),
            favouriteRepository = scope.get<FavouriteRepository>(),
            getHomeUseCase = scope.get<GetHomeUseCase>(),
            enableDevicePushNotificationsUseCase = scope.get<EnableDevicePushNotificationsUseCase>(),
            enableAccessoryPushNotificationsUseCase = scope.get<EnableAccessoryPushNotificationsUseCase>(),
            checkDeviceTypeUseCase = scope.get<CheckDeviceTypeUseCase>(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>()
        )
    }
}
