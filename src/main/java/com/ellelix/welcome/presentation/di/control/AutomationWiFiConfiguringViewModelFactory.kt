/*
 * Builds an AutomationWiFiConfiguringViewModel from a Koin scope, using the Android Application
 * plus eleven dependencies looked up by type. The object is itself the function with the shape
 * Koin expects for a definition, taking a Scope and DefinitionParameters. Every lookup runs inside
 * invoke, so all of them run each time Koin asks this function for a view model.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.automation.GetBonjourAccessoryListUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AutomationWiFiConfiguringViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutomationWiFiConfiguringViewModelFactory : (Scope, DefinitionParameters) -> AutomationWiFiConfiguringViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutomationWiFiConfiguringViewModel {
        // The arguments are positional and must follow the constructor's order. Each get resolves
        // the type in angle brackets, so every one of these types needs a definition in a loaded
        // module, or creation fails at runtime. androidApplication needs an Android context
        // registered when Koin starts.
        return AutomationWiFiConfiguringViewModel(
            scope.androidApplication(),
            scope.get<GetUserUseCase>(),
            scope.get<NhkCredentialsRepository>(),
            scope.get<SmartDeviceRepository>(),
            scope.get<GetBonjourAccessoryListUseCase>(),
            scope.get<ResourceProvider>(),
            scope.get<GetUserLocationUseCase>(),
            scope.get<SyncCloudWithWifiAccessoryUseCase>(),
            scope.get<AccessoryRepository>(),
            scope.get<AutomationRepository>(),
            scope.get<GetDefaultEnvironmentUseCase>(),
            scope.get<GetHomeUseCase>()
        )
    }
}
