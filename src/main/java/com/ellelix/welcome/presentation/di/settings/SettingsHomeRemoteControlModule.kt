/*
 * Registers with Koin how to build the home remote-control settings view model, pulling both of
 * its use cases out of the container.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.presentation.view.settings.home.remotecontrols.HomeRemoteControlViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsHomeRemoteControlModule = module {
    // Koin runs this lambda on each view model request; the typed get calls need both use cases
    // registered with Koin by then.
    viewModel { HomeRemoteControlViewModel(get<GetCoreForHomeUseCase>(), get<GetAllAccessoryRemoteControllersUseCase>()) }
}
