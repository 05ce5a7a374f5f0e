/*
 * Declares the Koin module that supplies the view models for the home core settings screens and
 * the firmware update screens. Each viewModel block is a factory that Koin runs when a screen asks
 * for that view model. Inside it, every named constructor argument is filled by get(), which looks
 * up a definition by the parameter's type. The module holds no state of its own, and a dependency
 * such as checkDeviceTypeUseCase is shared between view models only if its own definition is a
 * single instance. The module must be loaded into Koin before any of these screens open.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check.UpdateFirmwareCheckViewModel
import com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list.UpdateFirmwareListViewModel
import com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress.UpdateFirmwareViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.HomeCoreDetailListViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.HomeCoreBackupRecoveryViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup.HomeCoreRecoveryBackupListViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup.recoverybackupaction.HomeCoreRecoveryBackupActionViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.HomeCoreWifiNetworkChangeViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnection.HomeCoreWifiConnectionViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress.HomeCoreWifinetworkChangeProgressViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.resetcore.HomeCoreResetCoreViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemscheck.TroubleshootingProblemsCheckViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemsprogress.TroubleshootingProblemsViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * If a constructor parameter has no matching definition, the error appears only when that view
 * model is first requested, not when the module loads.
 */
val settingsHomeCoreModule = module {
    // Ten collaborators, all looked up by type, so two parameters of the same type would get the
    // same definition unless a qualifier is added.
    viewModel {
        HomeCoreDetailListViewModel(
            resourceProvider = get(),
            getHomeUseCase = get(),
            accessoryRepository = get(),
            enableAccessoryPushNotificationsUseCase = get(),
            checkCoreTablesVersionUseCase = get(),
            checkAccessoryFirmwareUpdateUseCase = get(),
            getAllDevicesWithPushEnabledUseCase = get(),
            disableAllDevicePushNotificationsUseCase = get(),
            deleteAccessoryUseCase = get(),
            nhkCredentialsRepository = get()
        )
    }

    viewModel {
        UpdateFirmwareCheckViewModel(
            checkAccessoryFirmwareUpdateUseCase = get()
        )
    }

    viewModel {
        UpdateFirmwareListViewModel(
            checkAccessoryFirmwareUpdateUseCase = get()
        )
    }

    viewModel {
        UpdateFirmwareViewModel(
            getHomeUseCase = get(),
            accessoryRepository = get(),
            updateFirmwareOnCloudUseCase = get(),
            checkDeviceTypeUseCase = get()
        )
    }

    viewModel {
        HomeCoreWifiNetworkChangeViewModel(
            accessoryRepository = get(),
            getHomeUseCase = get()
        )
    }

    viewModel {
        // androidApplication() returns the Application given to androidContext when Koin starts;
        // if none was given, this definition throws when resolved.
        HomeCoreWifiConnectionViewModel(application = androidApplication())
    }

    viewModel {
        HomeCoreWifinetworkChangeProgressViewModel(
            getCoreForHomeUseCase = get()
        )
    }

    // This check screen and the TroubleshootingProblemsViewModel below both resolve
    // checkDeviceTypeUseCase. Changing that use case's definition affects both of them, and
    // UpdateFirmwareViewModel as well.
    viewModel {
        TroubleshootingProblemsCheckViewModel(
            checkDeviceTypeUseCase = get(),
            checkCoreTablesVersionUseCase = get(),
            checkWiFiAccessoryTablesUseCase = get()
        )
    }

    viewModel {
        TroubleshootingProblemsViewModel(
            checkDeviceTypeUseCase = get(),
            syncCloudWithCoreUseCase = get(),
            syncCloudWithWifiAccessoryUseCase = get()
        )
    }

    // This view model and the four below take no dependencies, so each block only constructs it;
    // any collaborator added to their constructors must be resolved here too.
    viewModel {
        HomeCoreBackupRecoveryViewModel()
    }

    viewModel {
        HomeCoreRecoveryBackupListViewModel()
    }

    viewModel {
        HomeCoreResetCoreViewModel()
    }

    viewModel {
        HomeCoreRecoveryBackupActionViewModel()
    }

    viewModel {
        HomeCoreChangeCodeViewModel()
    }

}
