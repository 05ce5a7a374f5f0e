/*
 * Declares a Koin module with three view model factories for the home safety and protection
 * settings screens, each built on request by its owning screen.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.HomeSecurityAndProtectionViewModel
import com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.info.HomeAlarmUnitInfoViewModel
import com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.remotemanagment.RemoteManagementViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsHomeSafetyAndProtectionModule = module {
    viewModel {
        // Takes no constructor arguments, so it needs no other Koin definitions.
        HomeSecurityAndProtectionViewModel()
    }

    viewModel {
        HomeAlarmUnitInfoViewModel()
    }

    viewModel {
        // androidApplication() returns the Application given to Koin at start-up, so
        // androidContext must be set when Koin starts.
        RemoteManagementViewModel(application = androidApplication())
    }
}
