/*
 * Creates a ConfigurationAutomationAddViewModel from the Koin scope. It combines repositories for
 * resources, credentials, smart devices and accessories with use cases for the user, cloud
 * accessories and homes. Because the object's type matches Koin's definition signature, a module
 * can register it as the definition lambda.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.ConfigurationAutomationAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigurationAutomationAddViewModelDefinition :
    Function2<Scope, DefinitionParameters, ConfigurationAutomationAddViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ConfigurationAutomationAddViewModel {
        // NhkCredentialsRepository comes from a package outside the welcome domain, yet it must
        // still be defined in the same Koin graph that this scope reaches.
        return ConfigurationAutomationAddViewModel(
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
