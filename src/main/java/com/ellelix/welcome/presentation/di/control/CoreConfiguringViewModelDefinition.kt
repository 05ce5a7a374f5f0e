/*
 * Builds a CoreConfiguringViewModel for Koin, the widest wiring in this package. Besides the
 * Android Application, it passes eleven scoped dependencies. These cover core discovery, the user,
 * the home, location, accessory storage, smart devices, credentials, resources, core creation,
 * cloud sync and firmware checks.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CreateCoreUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetBonjourCoreListUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreConfiguringViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreConfiguringViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreConfiguringViewModel {
        // androidApplication() requires Koin to have been started with an Android context. It is
        // the first argument, so without that context it throws before any use case is resolved.
        // The remaining arguments are positional and must follow the constructor's order.
        return CoreConfiguringViewModel(
            scope.androidApplication(),
            scope.get<GetBonjourCoreListUseCase>(),
            scope.get<GetUserUseCase>(),
            scope.get<AccessoryRepository>(),
            scope.get<GetHomeUseCase>(),
            scope.get<SmartDeviceRepository>(),
            scope.get<NhkCredentialsRepository>(),
            scope.get<ResourceProvider>(),
            scope.get<CreateCoreUseCase>(),
            scope.get<GetUserLocationUseCase>(),
            scope.get<SyncCloudWithCoreUseCase>(),
            scope.get<CheckAccessoryFirmwareUpdateUseCase>()
        )
    }
}
