/*
 * Registers with Koin the view models of the home devices-and-environments settings screens,
 * resolving every constructor argument with get() from definitions made elsewhere. The list view
 * model is scoped under a named scope, so each get() inside one open scope returns the same
 * object; the other three are viewModel entries tied to their owner's lifecycle.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.HomeDeviceEnvironmentListViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.addnewenvironment.AddNewEnvironmentViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.configurenewdevice.HomeAddDeviceViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val settingsHomeDeviceAndEnvironment = module {
    // The list screen and its create/edit environment dialog read the same instance through the
    // "environment_devices" scope, so it is scoped rather than a viewModel entry.
    scope(named("environmentDevices")) {
        // Resolving this needs an open scope with this qualifier; closing that scope drops the
        // instance, and the next scope builds a fresh one.
        scoped {
            HomeDeviceEnvironmentListViewModel(
                getHomeUseCase = get(),
                getCoreForHomeUseCase = get(),
                getAllSensorsUseCase = get(),
                getAllUserAutomationsHomeUseCase = get(),
                getAllUserEnvironmentsForSpecificHomeUseCase = get(),
                updateDevicesEnvironmentUseCase = get(),
                addNewEnvironmentUseCase = get(),
                updateEnvironmentUseCase = get(),
                removeEnvironmentUseCase = get()
            )
        }
    }

    viewModel {
        AddNewEnvironmentViewModel(
            resourceProvider = get(),
            getHomeUseCase = get(),
            addNewEnvironmentUseCase = get(),
            updateEnvironmentUseCase = get(),
            removeEnvironmentUseCase = get()
        )
    }

    viewModel {
        HomeAddDeviceViewModel()
    }

    viewModel {
        HomeSensorAssistanceViewModel()
    }
}
