package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.coreautomationinfo.CoreAutomationInfoViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.searchsensor.SearchSensorViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensoravailable.SensorAvailableViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensorconnection.SensorConnectionViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorinfo.SensorInfoViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorsettings.SensorSettingsViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionalconnectdevice.SensorMonodirectionalConnectDeviceViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype.SensorTypeViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Silences deprecation warnings raised by the Koin calls in this file. Removing it changes build
 * warnings only, not how anything is resolved.
 *
 * With override off, any second definition of one of these types, here or in another loaded
 * module, fails when the modules load and does not replace this one. Lazy creation means nothing
 * is built at startup.
 */
@Suppress("DEPRECATION")
val deviceConfigurationModule: Module = module(override = false, createdAtStart = false) {
    // Each entry registers one ViewModel type through its factory object. Each viewModel entry
    // builds a fresh instance per lookup; the ViewModelStore owner that requested it keeps it
    // across configuration changes.
    viewModel(definition = ConfigurationViewModelFactory)
    viewModel(definition = ConfigurationAutomationAddViewModelDefinition)
    viewModel(definition = AutomationInfoViewModelFactory)
    // Each get() resolves a use case by the type of the constructor parameter, from definitions
    // registered in other modules. A missing one is reported only when this view model is first
    // created, not when the module is loaded.
    viewModel(definition = AutomationSettingsViewModelFactory)
    viewModel { CoreAutomationInfoViewModel() }
    viewModel(definition = HomeWiFiAccessoryDetailListViewModelDefinition)
    viewModel(definition = ShareAutomationWithInstallerViewModelDefinition)
    viewModel(definition = InstallerDetailsViewModelDefinition)
    viewModel(definition = AddAutomationFurtherCommandViewModelDefinition)
    viewModel(definition = RemoveAutomationActionViewModelFactory)
    viewModel(definition = EnableDisableAutomationActionViewModelFactory)
    viewModel(definition = InsertMacViewModelFactory)
    viewModel(definition = ConnectWiFiViewModelFactory)
    viewModel(definition = InsertSetupCodeViewModelFactory)
    viewModel(definition = RequestAccessViewModelFactory)
    viewModel(definition = AutomationReadyViewModelFactory)
    viewModel(definition = AutomationWiFiConfiguringViewModelFactory)
    viewModel(definition = ConfigurationCoreAddViewModelFactory)
    viewModel(definition = ScanQrCodeViewModelFactory)
    viewModel(definition = InsertCodesManuallyViewModelDefinition)
    viewModel(definition = CoreWiFiViewModelDefinition)
    viewModel(definition = CoreConfiguringViewModelDefinition)
    viewModel(definition = CoreUpdateFirmwareViewModelDefinition)
    viewModel(definition = CoreRestoreFromBackupViewModelDefinition)
    viewModel(definition = CoreReadyViewModelDefinition)
    viewModel(definition = CoreRequestAccessViewModelDefinition)
    viewModel(definition = ConfigureDeviceViewModelDefinition)
    viewModel(definition = AddScenarioViewModelDefinition)
    viewModel(definition = AddScenarioAutomationViewModelDefinition)
    viewModel(definition = AddScenarioAutomationActionViewModelFactory)
    viewModel(definition = AutomationDelayViewModelFactory)
    viewModel(definition = SearchAutomationViewModelFactory)
    viewModel(definition = AddAutomationViewModelFactory)
    viewModel(definition = SelectT4AccessoryViewModelFactory)
    viewModel(definition = ConfigurationBidiwifiAddViewModelFactory)
    // This type is also declared in automationBidiScope. This entry serves lookups made outside
    // that scope and yields an instance separate from the scoped one.
    viewModel(definition = ScanQrCodeBidiwifiViewModelFactory)
    viewModel(definition = InsertCodesManuallyBidiwifiViewModelFactory)
    viewModel(definition = BidiwifiViewModelFactory)
    viewModel(definition = BidiwifiConfiguringViewModelFactory)
    viewModel(definition = SelectAutomationViewModelFactory)
    viewModel(definition = AddCoreAutomationButtonViewModelFactory)
    viewModel(definition = SelectButtonActionViewModelFactory)
    // Definitions inside this block are reached only through a scope created with this qualifier.
    // The four Bidiwifi view models are also declared as plain viewModel entries above. A lookup
    // through such a scope takes the scoped entry, and any other lookup takes the viewModel one,
    // so the two paths give different instances.
    scope(named("automationBidiScope")) {
        // A scoped definition builds one instance per open scope and returns it to every later
        // lookup in that scope. The instance lives until the scope is closed, not for the life of
        // a ViewModelStore owner.
        scoped(definition = ScanQrCodeBidiwifiViewModelFactory)
        // Each lookup of this type in one open scope returns the same instance, so screens that
        // reach it through the scope share its state until the scope closes.
        scoped(definition = InsertCodesManuallyBidiwifiViewModelFactory)
        scoped(definition = BidiwifiViewModelFactory)
        scoped(definition = BidiwifiConfiguringViewModelFactory)
        ConfigurationAutomationViewModelDefinition(this)
    }
    // A lookup through a scope with this qualifier takes the automation being added from here,
    // and falls back to the root definitions in this module for any other type.
    scope(named("automationMonoScope")) {
        scoped(definition = AddCoreAutomationViewModelFactory)
    }
    viewModel { SearchSensorViewModel() }
    viewModel { SensorAvailableViewModel() }
    viewModel { SensorConnectionViewModel() }
    viewModel { SensorInfoViewModel() }
    viewModel { SensorSettingsViewModel() }
    viewModel { SensorTypeViewModel() }
    // Every use case resolved here must be registered elsewhere. A single missing type makes the
    // whole construction fail, so this screen cannot get its view model at all.
    viewModel { SensorMonodirectionalConnectDeviceViewModel(get(), get(), get(), get(), get(), get()) }
    scope(named("sensorDetailScope")) {
        scoped { SensorDetailViewModel(androidApplication()) }
    }
    viewModel {
        SensorMonodirectionalDetailViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel(definition = RemoteControlButtonFunctionViewModelDefinition)
    viewModel(definition = RemoteControlButtonHomeViewModelDefinition)
    viewModel(definition = RemoteControlButtonScenarioViewModelDefinition)
    viewModel(definition = RemoteControlButtonAutomationViewModelDefinition)
    viewModel(definition = RemoteControlButtonAlarmViewModelDefinition)
    viewModel(definition = RemoteControlButtonsViewModelDefinition)
    viewModel(definition = RemoteControlColorViewModelDefinition)
    viewModel(definition = RemoteControlModelWizardViewModelDefinition)
    viewModel(definition = AddCoreRemoteControlButtonViewModelDefinition)
    viewModel(definition = RemoteControlButtonSelectCommandViewModelDefinition)
    viewModel(definition = AddRemoteControlViewModelDefinition)
    viewModel(definition = AlarmUnitInsertDataViewModelDefinition)
    viewModel(definition = AlarmUnitConnectionViewModelDefinition)
    viewModel(definition = AlarmUnitConfigAutomationViewModelDefinition)
    viewModel(definition = AlarmUnitConfigAutomationEndViewModelDefinition)
    scope(named("alarmUnitScope"), AlarmUnitConfigAutomationDetailScope)
}
