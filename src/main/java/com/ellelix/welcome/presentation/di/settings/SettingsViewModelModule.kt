/*
 * Builds the settings screens' view models through Koin, with one viewModel factory per screen
 * whose constructor arguments are pulled from the Koin graph. Nothing runs until the module is
 * loaded at Koin startup and a screen asks for its view model. Each get() is resolved by the
 * constructor parameter type at its position, and since no definition here supplies those types,
 * they must be declared in modules loaded alongside this one. A type with no definition fails at
 * runtime, when that view model is requested.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.presentation.view.settings.home.SettingsHomeSummaryViewModel
import com.ellelix.welcome.presentation.view.settings.home.data.SettingsHomeDataViewModel
import com.ellelix.welcome.presentation.view.settings.home.events.SettingsHomeEventsViewModel
import com.ellelix.welcome.presentation.view.settings.home.favourites.HomeFavouritesViewModel
import com.ellelix.welcome.presentation.view.settings.home.favourites.add.HomeFavouritesAddViewModel
import com.ellelix.welcome.presentation.view.settings.home.homeadd.SettingsHomeAddViewModel
import com.ellelix.welcome.presentation.view.settings.home.invitationcode.InvitationCodeViewModel
import com.ellelix.welcome.presentation.view.settings.home.invitationcodesuccess.InvitationCodeSuccessViewModel
import com.ellelix.welcome.presentation.view.settings.main.SettingsMainViewModel
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel
import com.ellelix.welcome.presentation.view.settings.people.inviteuserrolelimitation.InviteUserRoleLimitationViewModel
import com.ellelix.welcome.presentation.view.settings.people.inviteuserselecthome.InviteUserSelectHomeViewModel
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel
import com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist.UserSharedHomeListViewModel
import com.ellelix.welcome.presentation.view.settings.profile.SettingsProfileViewModel
import com.ellelix.welcome.presentation.view.settings.profile.deleteaccount.DeleteAccountViewModel
import com.ellelix.welcome.presentation.view.settings.profile.linkedaccountdetail.SettingsLinkedAccountDetailViewModel
import com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts.SettingsLinkedAccountViewModel
import com.ellelix.welcome.presentation.view.settings.profile.logoutdialog.LogoutDialogViewModel
import com.ellelix.welcome.presentation.view.settings.profile.password.SettingsPasswordViewModel
import com.ellelix.welcome.presentation.view.settings.profile.userdata.SettingsUserDataViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A top-level val, so startup code can hand it to Koin's module list; the lambda only records
 * definitions and creates no view model itself.
 */
val settingsViewModelModule = module {

    // viewModel ties each instance to the requesting screen's ViewModelStore, so it survives
    // configuration changes instead of being rebuilt on every lookup.
    viewModel {
        SettingsMainViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        SettingsProfileViewModel(get())
    }

    viewModel {
        SettingsUserDataViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        // No constructor arguments, so this definition needs nothing else from the graph.
        UserSharedHomeListViewModel()
    }
    viewModel{
        InviteUserViewModel(
            get()
        )
    }

    viewModel{
        // androidApplication() returns the Application registered when Koin was started with an
        // Android context; without that registration this definition throws when resolved.
        InviteUserSelectHomeViewModel(
            androidApplication()
        )
    }

    viewModel{
        // Both get() calls are resolved separately, each by its own parameter type; if the two
        // parameters share a type and no qualifier is given, they receive the same definition.
        InviteUserRoleLimitationViewModel(
            get(),get()
        )
    }

    viewModel {
        UserSharedHomeDetailViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        SettingsLinkedAccountViewModel()
    }

    viewModel {
        SettingsLinkedAccountDetailViewModel()
    }

    viewModel {
        SettingsPasswordViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        DeleteAccountViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        // The number of get() calls must match the constructor's parameter count, because Koin
        // infers each type from the parameter at that position.
        SettingsHomeSummaryViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        SettingsHomeAddViewModel()
    }

    viewModel {
        InvitationCodeViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        InvitationCodeSuccessViewModel(get())
    }

    viewModel {
        SettingsHomeEventsViewModel()
    }

    viewModel {
        SettingsHomeDataViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        LogoutDialogViewModel()
    }

    viewModel {
        HomeFavouritesViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        // Adding a constructor parameter here needs one more get() and a matching definition
        // somewhere in the loaded modules.
        HomeFavouritesAddViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
