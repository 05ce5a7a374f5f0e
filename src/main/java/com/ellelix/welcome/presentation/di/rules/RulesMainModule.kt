/*
 * Builds the Koin module that creates the rule editor's ViewModels, each through a viewModel
 * factory lambda that Koin runs the first time a screen asks for that ViewModel from its owner.
 * Each constructor argument comes from get<T>() against the wider Koin graph, so every use case,
 * repository and Android service named here must be declared in some other loaded module. When a
 * ViewModel is requested, Koin runs its lambda, resolves each get call in argument order and
 * passes the finished object to the owner's ViewModelStore, which keeps it. The module holds no
 * state of its own; ViewModels share objects only if those other modules bind the resolved types
 * as shared instances.
 */
package com.ellelix.welcome.presentation.di.rules

import android.location.Geocoder
import android.location.LocationManager
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.domain.usecases.rule.DeleteRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.rule.GetRuleByMacAddressAndIdOnAccessory
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.UpdateRuleUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllAccessorySensorsUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.view.rules.RulesMainViewModel
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel
import com.ellelix.welcome.presentation.view.rules.alarmeffect.AlarmEffectViewModel
import com.ellelix.welcome.presentation.view.rules.devicecondition.DeviceConditionViewModel
import com.ellelix.welcome.presentation.view.rules.deviceconditionactivation.DeviceConditionActivationViewModel
import com.ellelix.welcome.presentation.view.rules.deviceconditionevent.DeviceConditionEventViewModel
import com.ellelix.welcome.presentation.view.rules.deviceconditionparameter.DeviceConditionParameterViewModel
import com.ellelix.welcome.presentation.view.rules.deviceeffect.DeviceEffectViewModel
import com.ellelix.welcome.presentation.view.rules.locationcondition.LocationConditionViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditionaddress.LocationConditionAddressViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel
import com.ellelix.welcome.presentation.view.rules.notificationeffect.NotificationEffectViewModel
import com.ellelix.welcome.presentation.view.rules.sceneeffect.SceneEffectViewModel
import com.ellelix.welcome.presentation.view.rules.selectcondition.SelectConditionViewModel
import com.ellelix.welcome.presentation.view.rules.selecteffect.RuleEffectAutomationActionViewModel
import com.ellelix.welcome.presentation.view.rules.selecteffect.RuleEffectAutomationViewModel
import com.ellelix.welcome.presentation.view.rules.selecteffect.RuleEffectScenarioViewModel
import com.ellelix.welcome.presentation.view.rules.selecteffect.RuleEffectViewModel
import com.ellelix.welcome.presentation.view.rules.selecteffect.SelectEffectViewModel
import com.ellelix.welcome.presentation.view.rules.selecthouse.SelectHouseViewModel
import com.ellelix.welcome.presentation.view.rules.timecondition.TimeConditionViewModel
import com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton.TimeConditionDayRepetitionViewModel
import com.ellelix.welcome.presentation.view.rules.weathercondition.WeatherConditionViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A top-level val, so the app's Koin start-up can list it with its other modules; declaring it
 * resolves nothing, because every lookup waits until a ViewModel is requested.
 */
val rulesMainModule = module {

    // viewModel registers a factory rather than a single, so each ViewModelStore owner gets its
    // own instance and screens under different owners do not share rule state.
    viewModel {
        // The arguments are positional, so these get calls must follow the constructor's parameter
        // order; with explicit type arguments, swapping two parameters of different types fails to
        // compile instead of binding the wrong object.
        RulesMainViewModel(
            get<GetAllRulesUseCase>(),
            get<GetAllUserHomeUseCase>(),
            get<GetSelectedHomeUseCase>(),
            get<SetHomeSelectedUseCase>(),
            get<GetAllUserAutomationsHomeUseCase>(),
            get<GetCoreForHomeUseCase>(),
            get<CheckCoreTablesVersionUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>()
        )
    }

    viewModel {
        // Takes OutputRepository itself alongside the use cases, so any change to how that
        // repository is bound reaches this ViewModel directly.
        AddRuleViewModel(
            get<GetHomeUseCase>(),
            get<SaveRuleUseCase>(),
            get<UpdateRuleUseCase>(),
            get<GetRuleByMacAddressAndIdOnAccessory>(),
            get<DeleteRuleUseCase>(),
            get<CheckDeviceTypeUseCase>(),
            get<GetAllRulesUseCase>(),
            get<OutputRepository>()
        )
    }

    viewModel {
        // ResourceProvider is resolved as an interface type, so whichever implementation another
        // module binds to it is the one injected here and in SelectEffectViewModel.
        SelectConditionViewModel(get<ResourceProvider>(), get<CheckDeviceTypeUseCase>())
    }

    viewModel {
        // This ViewModel has no constructor dependencies, so its definition resolves nothing and
        // cannot fail on a missing binding; the same holds for the other empty constructors below.
        LocationConditionViewModel()
    }

    viewModel {
        // Geocoder and LocationManager are Android framework objects that no definition here
        // provides; another module must bind them, or resolution throws when this screen is
        // opened.
        LocationConditionAddressViewModel(get<Geocoder>(), get<LocationManager>(), get<KeyboardManager>())
    }

    viewModel {
        LocationConditionTimeViewModel()
    }

    viewModel {
        WeatherConditionViewModel()
    }

    viewModel {
        // This is the largest dependency set in the module, at ten types; if any one is unbound,
        // Koin throws when this lambda runs rather than at start-up, so the failure shows only on
        // opening this screen.
        DeviceConditionViewModel(
            get<GetAllAccessorySensorsUseCase>(),
            get<GetAllAccessoryRemoteControllersUseCase>(),
            get<GetAllAccessoryAutomationsUseCase>(),
            get<GetSensorInputsUseCase>(),
            get<GetRemoteControllerInputsUseCase>(),
            get<GetAutomationInputsUseCase>(),
            get<GetHomeUseCase>(),
            get<GetCoreForHomeUseCase>(),
            get<GetAllUserEnvironmentsForSpecificHomeUseCase>(),
            get<GetDefaultEnvironmentUseCase>()
        )
    }

    viewModel {
        // This ViewModel needs only the automation inputs use case, unlike
        // DeviceConditionViewModel, which also takes the sensor and remote controller inputs use
        // cases.
        DeviceConditionEventViewModel(
            get<GetAutomationInputsUseCase>()
        )
    }

    viewModel {
        // GetHomeUseCase and the input use cases are requested here and by several other
        // ViewModels; whether they get the same object depends on how those types are declared
        // elsewhere.
        DeviceConditionParameterViewModel(
            get<GetHomeUseCase>(),
            get<GetSensorInputsUseCase>(),
            get<GetAutomationInputsUseCase>(),
            get<LoadCoreConnectionFromHomeUseCase>(),
            get<GetRemoteControllerInputsUseCase>(),
            get<GetAllRulesRelatedToRemotesUseCase>()
        )
    }

    viewModel {
        DeviceConditionActivationViewModel()
    }

    viewModel {
        TimeConditionViewModel()
    }

    viewModel {
        TimeConditionDayRepetitionViewModel()
    }

    viewModel {
        // Written on one line but still positional: the five get calls must stay in the
        // constructor's order of ResourceProvider, scenes, home, accessories and device type
        // check.
        SelectEffectViewModel(get<ResourceProvider>(), get<GetAllScenesUseCase>(), get<GetHomeUseCase>(), get<GetAllAccessoriesHomeFromDBUseCase>(), get<CheckDeviceTypeUseCase>())
    }

    viewModel {
        SelectHouseViewModel()
    }

    viewModel {
        // Takes three of the same types SelectEffectViewModel requests, resolved separately, so
        // changing one constructor does not change the other.
        SceneEffectViewModel(get<GetHomeUseCase>(), get<GetAllScenesUseCase>(), get<GetAllAccessoriesHomeFromDBUseCase>())
    }

    viewModel {
        NotificationEffectViewModel()
    }

    viewModel {
        AlarmEffectViewModel()
    }

    viewModel {
        // Both automation list use cases are injected, the per-accessory one and the per-home one,
        // so neither can be dropped without changing this constructor.
        DeviceEffectViewModel(get<GetAllAccessoryAutomationsUseCase>(), get<GetAllUserAutomationsHomeUseCase>(), get<GetAllUserEnvironmentsForSpecificHomeUseCase>(), get<GetHomeUseCase>())
    }

    viewModel {
        RuleEffectViewModel(get<CheckDeviceTypeUseCase>())
    }

    viewModel {
        // Shares three dependency types with DeviceEffectViewModel and adds CheckDeviceTypeUseCase
        // as a fourth argument; the order here differs from that constructor, so the two lists
        // cannot be copied between them.
        RuleEffectAutomationViewModel(get<GetAllUserAutomationsHomeUseCase>(), get<GetAllUserEnvironmentsForSpecificHomeUseCase>(), get<GetHomeUseCase>(), get<CheckDeviceTypeUseCase>())
    }

    viewModel {
        // Seven dependencies resolved in order; GetWifiSupportedActionsUseCase is resolved nowhere
        // else in this module.
        RuleEffectAutomationActionViewModel(
            get<GetHomeUseCase>(),
            get<GetAutomationUseCase>(),
            get<GetAutomationTypeUseCase>(),
            get<GetEnabledAutomationOutputsUseCase>(),
            get<GetAllAccessoriesHomeFromDBUseCase>(),
            get<CheckDeviceTypeUseCase>(),
            get<GetWifiSupportedActionsUseCase>()
        )
    }

    viewModel {
        // The last definition; its GetCoreForHomeUseCase is the same type that RulesMainViewModel
        // and DeviceConditionViewModel request.
        RuleEffectScenarioViewModel(get<GetAllScenesUseCase>(), get<GetCoreForHomeUseCase>())
    }

}
