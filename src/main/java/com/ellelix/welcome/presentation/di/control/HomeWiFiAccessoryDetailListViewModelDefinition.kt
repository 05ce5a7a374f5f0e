/*
 * Wires the Wi-Fi accessory detail list view model from seven dependencies resolved in the Koin
 * scope: a resource provider, an accessory repository and five use cases. Koin invokes this
 * stateless object each time the view model is requested.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info.HomeWiFiAccessoryDetailListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeWiFiAccessoryDetailListViewModelDefinition :
    (Scope, DefinitionParameters) -> HomeWiFiAccessoryDetailListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeWiFiAccessoryDetailListViewModel {
        // Order must match the constructor's parameter list; the distinct types make a misordering
        // a compile error, while a type with no binding fails at resolution time.
        return HomeWiFiAccessoryDetailListViewModel(
            scope.get<ResourceProvider>(),
            scope.get<GetHomeUseCase>(),
            scope.get<AccessoryRepository>(),
            scope.get<GetAllAccessoryAutomationsUseCase>(),
            scope.get<CheckAccessoryFirmwareUpdateUseCase>(),
            scope.get<GetAccessoryFromCloudUseCase>(),
            scope.get<GetAutomationFromCloudUseCase>()
        )
    }
}
