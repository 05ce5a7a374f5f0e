/*
 * Registers a Koin view-model definition that builds HomeSensorViewModel from two dependencies
 * taken from the Koin graph.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.presentation.view.settings.home.sensors.HomeSensorViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsHomeSensorViewModelModule = module {
    viewModel {
        // Each get() resolves by the expected parameter type when the view model is created, so
        // both types must be declared in a loaded module.
        HomeSensorViewModel(
            get(),
            get()
        )
    }
}
