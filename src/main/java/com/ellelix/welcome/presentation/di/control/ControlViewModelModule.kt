/*
 * Registers with Koin the factories that build the control-area ViewModels. Each viewModel block
 * is a lambda that Koin runs when a screen asks for that ViewModel, and every get<T>() inside it
 * looks up a T in the running Koin container at that moment. Because lookups happen at creation
 * rather than when the module loads, a type with no definition shows up only as a failure when
 * that screen first requests its ViewModel. Arguments are positional, so their order must follow
 * each constructor's parameter order. Several blocks share the same repositories and use cases,
 * such as the current-home permission use case.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.WeatherRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.ControlViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.AlarmActivationManagementViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement.AlarmAreaManagementViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmselectarea.AlarmActivationSelectAreaViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.cameracapture.CameraCaptureViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.camerasettings.CameraDetailViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.camerastream.CameraStreamViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.connectedsensorlist.ConnectedSensorsListViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.warroom.AlarmWarRoomManagementViewModel
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple.AutomationBidirectionalSimpleDetailsViewModel
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.troubleshooting.AutomationBidirectionalTroubleShootingViewModel
import com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional.AutomationMonodirectionalDetailsViewModel
import com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.WifiNetworkChangeViewModel
import com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork.ChangeWifiConnectionViewModel
import com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress.ChangeWifiNetworkChangeProgressViewModel
import com.ellelix.welcome.presentation.view.control.messagedetails.MessageDetailViewModel
import com.ellelix.welcome.presentation.view.control.scenariodetail.ScenarioDetailsViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Kept as a top-level value so it can be passed to Koin at startup; declaring it builds only
 * definitions, and no ViewModel exists until one is requested.
 */
val controlViewModelModule = module {
    // The main control ViewModel takes the widest set of dependencies, fifteen in all, mixing
    // repositories with home, scene, automation and environment use cases. The explicit type on
    // each get fixes which definition is resolved instead of leaving it to inference from the
    // parameter type.
    viewModel {
        ControlViewModel(
            get<AutomationRepository>(),
            get<WeatherRepository>(),
            get<AccessoryRepository>(),
            get<FavouriteRepository>(),
            get<GetAllAccessoriesHomeFromDBUseCase>(),
            get<GetAllScenesUseCase>(),
            get<RunScenarioUseCase>(),
            get<CheckCoreTablesVersionUseCase>(),
            get<GetCoreForHomeUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>(),
            get<GetAllUserAutomationsHomeUseCase>(),
            get<GetAllUserEnvironmentsForSpecificHomeUseCase>(),
            get<ResourceProvider>(),
            get<GetAllUserHomeUseCase>(),
            get<SetHomeSelectedUseCase>()
        )
    }
    // This takes no constructor arguments, so the definition never queries the container and
    // cannot fail on a missing binding.
    viewModel { MessageDetailViewModel() }
    // This shares RunScenarioUseCase and CheckCoreTablesVersionUseCase with ControlViewModel.
    // Whether both ViewModels receive one instance or separate ones depends on whether those types
    // are declared as single or factory definitions, not on this block.
    viewModel {
        ScenarioDetailsViewModel(
            get<SceneRepository>(),
            get<GetHomeUseCase>(),
            get<RunScenarioUseCase>(),
            get<GetAllSceneAutomationsUseCase>(),
            get<CheckCoreTablesVersionUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>()
        )
    }

    // The slide and simple bidirectional detail ViewModels and the monodirectional one all take
    // GetAutomationUseCase, GetHomeUseCase, AccessoryRepository, the permission use case and
    // GetEnabledAutomationOutputsUseCase. A change to any of those bindings therefore affects all
    // three screens.
    viewModel {
        AutomationBidirectionalDetailsViewModel(
            get<AutomationRepository>(),
            get<GetAutomationUseCase>(),
            get<GetHomeUseCase>(),
            get<AccessoryRepository>(),
            get<GetCurrentHomeUserPermissionUseCase>(),
            get<GetEnabledAutomationOutputsUseCase>()
        )
    }

    // Compared with the slide variant, this adds ResourceProvider, GetWifiSupportedActionsUseCase
    // and CheckDeviceTypeUseCase, giving nine arguments whose order must track the constructor.
    viewModel {
        AutomationBidirectionalSimpleDetailsViewModel(
            get<ResourceProvider>(),
            get<GetWifiSupportedActionsUseCase>(),
            get<AutomationRepository>(),
            get<GetAutomationUseCase>(),
            get<AccessoryRepository>(),
            get<CheckDeviceTypeUseCase>(),
            get<GetHomeUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>(),
            get<GetEnabledAutomationOutputsUseCase>()
        )
    }

    // This uses the same set as the simple bidirectional screen minus AutomationRepository and the
    // Wi-Fi supported actions use case, leaving seven arguments.
    viewModel {
        AutomationMonodirectionalDetailsViewModel(
            get<ResourceProvider>(),
            get<GetHomeUseCase>(),
            get<AccessoryRepository>(),
            get<GetAutomationUseCase>(),
            get<CheckDeviceTypeUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>(),
            get<GetEnabledAutomationOutputsUseCase>()
        )
    }
    // From here on, most definitions take no dependencies, so these ViewModels receive nothing
    // from the container.
    viewModel { AutomationBidirectionalTroubleShootingViewModel() }
    viewModel { AlarmActivationManagementViewModel() }
    // androidApplication() returns the Application handed to Koin at startup through
    // androidContext, and resolution fails if Koin was started without one. This ViewModel and
    // ChangeWifiConnectionViewModel both rely on that startup step.
    viewModel { AlarmPinInputViewModel(androidApplication()) }
    viewModel { AlarmActivationSelectAreaViewModel() }
    viewModel { AlarmAreaManagementViewModel() }
    viewModel { ConnectedSensorsListViewModel() }
    viewModel { AlarmWarRoomManagementViewModel() }
    viewModel { CameraStreamViewModel() }
    viewModel { CameraCaptureViewModel() }
    viewModel { CameraDetailViewModel() }
    viewModel { WifiNetworkChangeViewModel() }
    viewModel { ChangeWifiConnectionViewModel(androidApplication()) }
    // Among these definitions, only the Wi-Fi network change progress screen requests
    // GetAccessoryUseCase, so that binding matters only when this screen opens.
    viewModel {
        ChangeWifiNetworkChangeProgressViewModel(
            get<GetAccessoryUseCase>()
        )
    }
}
