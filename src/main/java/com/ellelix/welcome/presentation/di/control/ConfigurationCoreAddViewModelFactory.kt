/*
 * Builds a ConfigurationCoreAddViewModel by resolving seven collaborators from the Koin scope and
 * passing them in the order the constructor declares them. Unlike the Wi-Fi configuring factory,
 * it passes no Application.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.core.ConfigurationCoreAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigurationCoreAddViewModelFactory : (Scope, DefinitionParameters) -> ConfigurationCoreAddViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigurationCoreAddViewModel {
        // The lookups happen only when invoke runs. A type with no Koin definition therefore shows
        // up as a resolution error when this view model is requested, not when the module is
        // loaded.
        return ConfigurationCoreAddViewModel(
            scope.get<ResourceProvider>(),
            scope.get<NhkCredentialsRepository>(),
            scope.get<GetUserUseCase>(),
            scope.get<SmartDeviceRepository>(),
            scope.get<AccessoryRepository>(),
            scope.get<GetAccessoryFromCloudUseCase>(),
            scope.get<GetAllUserHomeUseCase>()
        )
    }
}
