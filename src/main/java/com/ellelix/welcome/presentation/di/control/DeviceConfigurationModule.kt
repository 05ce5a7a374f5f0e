package com.ellelix.welcome.presentation.di.control

import androidx.lifecycle.SavedStateHandle
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation.AlarmUnitConfigAutomationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.connection.AlarmUnitConnectionViewModel
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.endautomationconfig.AlarmUnitConfigAutomationEndViewModel
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata.AlarmUnitInsertDataViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.ConfigurationAutomationAddViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo.AutomationInfoViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand.AddAutomationFurtherCommandViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.coreautomationinfo.CoreAutomationInfoViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction.EnableDisableAutomationActionViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.removeautomationaction.RemoveAutomationActionViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.ShareAutomationWithInstallerViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails.InstallerDetailsViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info.HomeWiFiAccessoryDetailListViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationready.AutomationReadyViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiConfiguringViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.BidiwifiViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.ConfigurationBidiwifiAddViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.InsertCodesManuallyBidiwifiViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.ScanQrCodeBidiwifiViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress.AutomationWiFiConfiguringViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.connectwifi.ConnectWiFiViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.insertmac.InsertMacViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess.RequestAccessViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode.InsertSetupCodeViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.ConfigurationCoreAddViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring.CoreConfiguringViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.coreready.CoreReadyViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.corewifi.CoreWiFiViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes.InsertCodesManuallyViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.recovercorefrombackup.CoreRestoreFromBackupViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess.CoreRequestAccessViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel
import com.ellelix.welcome.presentation.view.control.configuration.core.updatecorefirmware.CoreUpdateFirmwareViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.ConfigureDeviceViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation.AddAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.searchautomation.SearchAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation.SelectAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction.SelectButtonActionViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectt4accessory.SelectT4AccessoryViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.binding.AddCoreRemoteControlButtonViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonalarm.RemoteControlButtonAlarmViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation.RemoteControlButtonAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction.RemoteControlButtonFunctionViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome.RemoteControlButtonHomeViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons.RemoteControlButtonsViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario.RemoteControlButtonScenarioViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand.RemoteControlButtonSelectCommandViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor.RemoteControlColorViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard.RemoteControlModelWizardViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.AddScenarioAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction.AddScenarioAutomationActionViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay.AutomationDelayViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.searchsensor.SearchSensorViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensoravailable.SensorAvailableViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensorconnection.SensorConnectionViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorinfo.SensorInfoViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorsettings.SensorSettingsViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionalconnectdevice.SensorMonodirectionalConnectDeviceViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype.SensorTypeViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Silences deprecation warnings raised by the Koin calls in this file. Removing it changes build
 * warnings only, not how anything is resolved.
 */
@Suppress("DEPRECATION")
val deviceConfigurationModule = module {
    // Every definition here takes its SavedStateHandle as the first injection parameter, so
    // callers must pass it, for example through parametersOf. A lookup without it, or with another
    // type in that position, fails when the view model is created. Each viewModel entry builds a
    // fresh instance per lookup; the ViewModelStore owner that requested it keeps it across
    // configuration changes.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConfigurationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConfigurationAutomationAddViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AutomationInfoViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    // Each get() resolves a use case by the type of the constructor parameter, from definitions
    // registered in other modules. A missing one is reported only when this view model is first
    // created, not when the module is loaded.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AutomationSettingsViewModel(
            savedStateHandle = savedStateHandle,
            getHomeUseCase = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreAutomationInfoViewModel(
            savedStateHandle = savedStateHandle,
            updateAutomationDetailsUseCase = get(),
            getCurrentHomeUseCase = get()
        )
    }
    // Arguments are passed by name, so the order of these lines need not match the constructor.
    // Each get() is chosen by parameter type, so two parameters of the same type would both
    // receive the one registered instance.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        HomeWiFiAccessoryDetailListViewModel(
            savedStateHandle = savedStateHandle,
            getAutomationStatusUseCase = get(),
            shareDeviceUseCase = get(),
            getHomeUseCase = get(),
            getCurrentHomeUseCase = get(),
            linkAccessoryUseCase = get(),
            addInlusionBoxUseCase = get(),
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ShareAutomationWithInstallerViewModel(
            savedStateHandle = savedStateHandle,
            formatText = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        InstallerDetailsViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddAutomationFurtherCommandViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoveAutomationActionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        EnableDisableAutomationActionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        InsertMacViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConnectWiFiViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        InsertSetupCodeViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RequestAccessViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AutomationReadyViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AutomationWiFiConfiguringViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConfigurationCoreAddViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ScanQrCodeViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        InsertCodesManuallyViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreWiFiViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreConfiguringViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreUpdateFirmwareViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreRestoreFromBackupViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreReadyViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        CoreRequestAccessViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConfigureDeviceViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddScenarioViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddScenarioAutomationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddScenarioAutomationActionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AutomationDelayViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SearchAutomationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddAutomationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SelectT4AccessoryViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ConfigurationBidiwifiAddViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    // This type is also declared in automationBidiScope. This entry serves lookups made outside
    // that scope and yields an instance separate from the scoped one.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ScanQrCodeBidiwifiViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        InsertCodesManuallyBidiwifiViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        BidiwifiViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        BidiwifiConfiguringViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SelectAutomationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddCoreAutomationButtonViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SelectButtonActionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    // Definitions inside this block are reached only through a scope created with this qualifier.
    // The four Bidiwifi view models are also declared as plain viewModel entries above. A lookup
    // through such a scope takes the scoped entry, and any other lookup takes the viewModel one,
    // so the two paths give different instances.
    scope(named("automationBidiScope")) {
        // A scoped definition builds one instance per open scope and returns it to every later
        // lookup in that scope. The SavedStateHandle passed on the first lookup is the one kept,
        // and parameters given on later lookups are not used. The instance lives until the scope
        // is closed, not for the life of a ViewModelStore owner.
        scoped<ScanQrCodeBidiwifiViewModel> { (savedStateHandle: SavedStateHandle) ->
            ScanQrCodeBidiwifiViewModel(
                savedStateHandle = savedStateHandle
            )
        }
        // Each lookup of this type in one open scope returns the same instance, so screens that
        // reach it through the scope share its state until the scope closes.
        scoped<InsertCodesManuallyBidiwifiViewModel> { (savedStateHandle: SavedStateHandle) ->
            InsertCodesManuallyBidiwifiViewModel(
                savedStateHandle = savedStateHandle
            )
        }
        scoped<BidiwifiViewModel> { (savedStateHandle: SavedStateHandle) ->
            BidiwifiViewModel(
                savedStateHandle = savedStateHandle
            )
        }
        scoped<BidiwifiConfiguringViewModel> { (savedStateHandle: SavedStateHandle) ->
            BidiwifiConfiguringViewModel(
                savedStateHandle = savedStateHandle
            )
        }
    }
    // This scope holds no definitions of its own. A lookup through a scope with this qualifier
    // finds nothing here and falls back to the root definitions in this module.
    scope(named("automationMonoScope")) {
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SearchSensorViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorAvailableViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorConnectionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorInfoViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorSettingsViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorTypeViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    // Twelve use cases are resolved here, and every one must be registered elsewhere. A single
    // missing type makes the whole construction fail, so this screen cannot get its view model at
    // all.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorMonodirectionalConnectDeviceViewModel(
            savedStateHandle = savedStateHandle,
            enableModeAddDevice = get(),
            getPinCode = get(),
            getAutomationStatusUseCase = get(),
            setCoreRequestAccessUseCase = get(),
            getHomeUseCase = get(),
            getAccountUseCase = get(),
            addInlusionBoxUseCase = get(),
            getCurrentHomeUseCase = get(),
            getInclusionBoxUseCase = get(),
            removeInlusionBoxUseCase = get(),
            observeInclusionBoxUseCase = get(),
            linkAccessoryUseCase = get()
        )
    }
    // This scope has no definitions, so the sensor detail view model declared just below is
    // resolved from the root, whether or not a scope with this qualifier is open.
    scope(named("sensorDetailScope")) {
    }
    // This is resolved at the root even though sensorDetailScope is declared just above. That
    // scope holds no definitions, so scope lookups reach this same entry.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SensorMonodirectionalDetailViewModel(
            savedStateHandle = savedStateHandle,
            getKeyNameFromIdAccessoryUseCase = get(),
            observeAutomationStatusUseCase = get(),
            getAutomationStatusUseCase = get(),
            updateAutomationUseCase = get(),
            observeInclusionBoxUseCase = get(),
            linkAccessoryUseCase = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonFunctionViewModel(
            savedStateHandle = savedStateHandle,
            getKeyNameFromIdAccessoryUseCase = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonHomeViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonScenarioViewModel(
            savedStateHandle = savedStateHandle,
            formatText = get()
        )
    }
    // formatText is resolved here as it is for the scenario button and installer sharing screens.
    // All three receive whatever single definition matches its type.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonAutomationViewModel(
            savedStateHandle = savedStateHandle,
            accessoryGroupUseCase = get(),
            getKeyNameFromIdAccessoryUseCase = get(),
            observeAutomationStatusUseCase = get(),
            updateAutomationUseCase = get(),
            formatText = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonAlarmViewModel(
            savedStateHandle = savedStateHandle,
            getAccessoryAlarmUseCase = get(),
            getKeyNameFromIdAccessoryUseCase = get(),
            getAutomationStatusUseCase = get()
        )
    }
    // deleteKeyUseCase and changeKeyNameUseCase are resolved only for this screen. Both must be
    // registered in another module, or opening the button list fails at view model creation.
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonsViewModel(
            savedStateHandle = savedStateHandle,
            getAutomationStatusUseCase = get(),
            deleteKeyUseCase = get(),
            getKeyNameFromIdAccessoryUseCase = get(),
            changeKeyNameUseCase = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlColorViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlModelWizardViewModel(
            savedStateHandle = savedStateHandle,
            getCurrentHomeUseCase = get(),
            getHomeUseCase = get()
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddCoreRemoteControlButtonViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        RemoteControlButtonSelectCommandViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AddRemoteControlViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AlarmUnitInsertDataViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AlarmUnitConnectionViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AlarmUnitConfigAutomationViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    viewModel { (savedStateHandle: SavedStateHandle) ->
        AlarmUnitConfigAutomationEndViewModel(
            savedStateHandle = savedStateHandle
        )
    }
    // This scope is declared with no definitions. The alarm unit view models above are resolved
    // from the root whether or not a scope with this qualifier is open.
    scope(named("alarmUnitScope")) {
    }
}
