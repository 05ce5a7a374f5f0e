/*
 * Registers the domain use cases imported above with Koin, so that screens and view models can get
 * them by type instead of building them by hand. Each entry maps the type in angle brackets to a
 * builder function that receives two things: the resolving Koin scope as this, and the caller's
 * parameters holder as it. A caller asks for a type through get or inject, optionally passing
 * values with parametersOf, and Koin runs the matching lambda. All entries but one are factories,
 * so each lookup builds a new object and callers share no state; GetCoreForHomeUseCase is the only
 * single, built once and then reused. Nothing here runs until the module is loaded into Koin and
 * some caller makes a lookup.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.CreateCoreUseCase
import com.ellelix.welcome.domain.usecases.accessory.DeleteAccessoryUseCase
import com.ellelix.welcome.domain.usecases.accessory.DisableAllDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFirmwareVersionUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllDevicesWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllLogsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetBonjourCoreListUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetFilteredBonjourCoreListUseCase
import com.ellelix.welcome.domain.usecases.accessory.LaunchFirstSetupAccessoryUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.domain.usecases.accessory.SwitchWiFiAccessoryToRebootMode
import com.ellelix.welcome.domain.usecases.accessory.UpdateFirmwareOnCloudUseCase
import com.ellelix.welcome.domain.usecases.accessory.UpdateT4AccessoryUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateMultibindingAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.DeletePendingCoreAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.EnableAutomationVoiceAssistantUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllCoreAutomationsWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserBIDIAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetBonjourAccessoryListUseCase
import com.ellelix.welcome.domain.usecases.automation.GetFilteredBonjourAutomationListUseCase
import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import com.ellelix.welcome.domain.usecases.automation.ModifyAutomationPinCodeUseCase
import com.ellelix.welcome.domain.usecases.automation.RunAutomationActionUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateAutomationSettingsUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateIFTTTSettingUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateT4AutomationUseCase
import com.ellelix.welcome.domain.usecases.environment.AddNewEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.GetEnvironmentByIdUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.UpdateDevicesEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.UpdateEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllFavouritesUseCase
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllHomeFavouritesUseCase
import com.ellelix.welcome.domain.usecases.favourites.DeleteSpecificFavouriteUseCase
import com.ellelix.welcome.domain.usecases.favourites.GetAllHomeFavouritesOrderByRankUseCase
import com.ellelix.welcome.domain.usecases.favourites.GetAllUserFavouritesUseCase
import com.ellelix.welcome.domain.usecases.favourites.InsertOrDeleteFavouritesUseCase
import com.ellelix.welcome.domain.usecases.favourites.UpdateFavouriteUseCase
import com.ellelix.welcome.domain.usecases.home.ChangeUserPermissionsForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.CreateHomeUseCase
import com.ellelix.welcome.domain.usecases.home.DeleteHomeUseCase
import com.ellelix.welcome.domain.usecases.home.DeleteUserFromHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUserForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUsersListForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.RedeemCodeUseCase
import com.ellelix.welcome.domain.usecases.home.RevokeUserInviteToHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.home.ShareHomeWithUserUseCase
import com.ellelix.welcome.domain.usecases.input.DeleteInputUseCase
import com.ellelix.welcome.domain.usecases.input.GetAllInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetInputByIdUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase
import com.ellelix.welcome.domain.usecases.input.SaveInputUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputOnCloudUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputUseCase
import com.ellelix.welcome.domain.usecases.input.UpdateInputUseCase
import com.ellelix.welcome.domain.usecases.location.GetUserLocationUseCase
import com.ellelix.welcome.domain.usecases.output.DeleteOutputUseCase
import com.ellelix.welcome.domain.usecases.output.EnableOrDisableOutputsUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.output.UpdateOutputUseCase
import com.ellelix.welcome.domain.usecases.registration_information.GetRegistrationInformationFromDaoUseCase
import com.ellelix.welcome.domain.usecases.registration_information.InsertRegistrationInformationUseCase
import com.ellelix.welcome.domain.usecases.registration_information.RegisterUserUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.DeleteRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllRemoteControllersWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetRemoteControlsByAccessoryMacAddressOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlAnywhereUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.rule.DeleteRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSceneUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSensorUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.rule.GetRuleByIdOnAccessoryUseCase
import com.ellelix.welcome.domain.usecases.rule.GetRuleByMacAddressAndIdOnAccessory
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.domain.usecases.rule.UpdateRuleUseCase
import com.ellelix.welcome.domain.usecases.scene.DeleteScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.domain.usecases.scene.GetScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.SaveScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.UpdateScenarioUseCase
import com.ellelix.welcome.domain.usecases.sensor.CreateSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.DeleteSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllAccessorySensorsUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.sensor.UpdateSensorUseCase
import com.ellelix.welcome.domain.usecases.smart_device.AddSmartDeviceUseCase
import com.ellelix.welcome.domain.usecases.smart_device.DeleteSmartDeviceUseCase
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.GetAccessoryCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.GetCloudCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithCoreUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateManuallyCloudCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.AddInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetAutomationsSharedWithInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerDetailsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerPermissionsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.domain.usecases.user.ChangePasswordUseCase
import com.ellelix.welcome.domain.usecases.user.DeleteUserUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.domain.usecases.user.UpdateUserDataUseCase

import org.koin.dsl.module

/**
 * Definitions inside module are only recorded when the module is loaded and are built lazily, on
 * the first lookup of their type, so the order of lines here has no effect. A builder that
 * resolves another use case from this list works whether that entry sits above or below it. Lookup
 * goes by the exact bracketed type. A caller asking for a supertype or a differently named type of
 * a listed entry finds no match, and Koin raises an error at that get or inject call, not at
 * module load.
 */
val useCasesModule= module{
    // Each factory runs its lambda again on every lookup. For example, two view models that each
    // call get<CheckAccessoryFirmwareUpdateUseCase>() receive two separate objects, and each
    // object belongs to whoever requested it. Any state one of them gathers is invisible to the
    // other. Passing this lets the builder resolve its own dependencies from the same Koin
    // container. Passing it hands over the parameters of this one lookup, which is an empty holder
    // when the caller supplies no parametersOf values.
    factory <CheckAccessoryFirmwareUpdateUseCase> { CheckAccessoryFirmwareUpdateUseCaseFactory(this, it) }
    factory <CheckPushNotificationsForAccessoryEnabledUseCase> { CheckPushNotificationsForAccessoryEnabledUseCaseFactory(this, it) }
    factory <EnableAccessoryPushNotificationsUseCase> { EnableAccessoryPushNotificationsUseCaseFactory(this, it) }
    factory <EnableDevicePushNotificationsUseCase>{ EnableDevicePushNotificationsUseCaseFactory(this, it)}
    factory <GetAllDevicesWithPushEnabledUseCase> { GetAllDevicesWithPushEnabledUseCaseFactory(this, it) }
    factory <DisableAllDevicePushNotificationsUseCase>{ DisableAllDevicePushNotificationsUseCaseFactory(this, it) }


    // The builder's suffix differs from most entries here, but the call shape and the binding are
    // the same: two arguments, a new instance per lookup, and a key of exactly the bracketed type.
    // The compiler checks that whatever the builder returns is assignable to that type. A builder
    // that returned an unrelated type would fail to build, rather than fail at runtime.
    factory <GetAllAccessoriesHomeFromDBUseCase>{ GetAllAccessoriesHomeFromDBUseCaseDefinition(this, it) }
    factory <GetAccessoryUseCase> { GetAccessoryUseCaseFactory(this, it) }
    factory <GetAccessoryFirmwareVersionUseCase> { GetAccessoryFirmwareVersionUseCaseFactory(this, it) }
    factory <GetBonjourCoreListUseCase> { GetBonjourCoreListUseCaseFactory(this, it) }
    factory <GetFilteredBonjourCoreListUseCase>{ GetFilteredBonjourCoreListUseCaseFactory(this, it) }
    factory <CheckDeviceTypeUseCase>{ CheckDeviceTypeUseCaseDefinition(this, it) }
    // This is the only single in the module, so Koin builds it once on the first lookup and then
    // hands the same object to every later caller. Parameters therefore count only on that first
    // build. If one screen calls get with parametersOf(homeA) and a later screen calls it with
    // parametersOf(homeB), the second screen still receives the instance built from homeA.
    // Changing this line to factory would give each caller its own instance built from its own
    // parameters, and would drop the sharing.
    single <GetCoreForHomeUseCase> { GetCoreForHomeUseCaseFactory(this, it) }
    // Both connection loaders stay factories, unlike the cached core lookup just above. They are
    // rebuilt on every request and see only the parameters passed with that request, so nothing
    // from an earlier call reaches a later one through Koin.
    factory <LoadCoreConnectionFromHomeUseCase>{ LoadCoreConnectionFromHomeUseCaseFactory(this, it) }
    factory <LoadCoreConnectionFromMacAddressUseCase>{ LoadCoreConnectionFromMacAddressUseCaseFactory(this, it) }
    factory <GetAllLogsUseCase> { GetAllLogsUseCaseFactory(this, it) }
    factory <UpdateFirmwareOnCloudUseCase>{ UpdateFirmwareOnCloudUseCaseFactory(this, it) }
    // Koin keys this binding by the type exactly as it is named here, without the UseCase suffix
    // the other entries carry. Callers must request SwitchWiFiAccessoryToRebootMode by that name,
    // or the lookup finds no definition.
    factory <SwitchWiFiAccessoryToRebootMode> { SwitchWiFiAccessoryToRebootModeFactory(this, it) }
    factory <DeleteAccessoryUseCase>{ DeleteAccessoryUseCaseFactory(this, it) }
    factory <CreateCoreUseCase>{ CreateCoreUseCaseFactory(this, it) }
    factory <GetAccessoryFromCloudUseCase>{ GetAccessoryFromCloudUseCaseFactory(this, it) }
    factory <UpdateT4AccessoryUseCase>{ UpdateT4AccessoryUseCaseFactory(this, it) }
    factory <LaunchFirstSetupAccessoryUseCase>{ LaunchFirstSetupAccessoryUseCaseFactory(this, it) }


    // Automation bindings follow the same per-lookup rule. Values a caller passes with
    // parametersOf reach the builder through it in the order given, so a call site and its builder
    // must agree on both the number of values and their positions. A mismatch shows up only when
    // that lookup runs.
    factory <GetAllUserBIDIAutomationsHomeUseCase> { GetAllUserBIDIAutomationsHomeUseCaseFactory(this, it) }
    factory <GetAllAccessoryAutomationsUseCase> { GetAllAccessoryAutomationsUseCaseFactory(this, it) }
    factory <GetAllUserAutomationsHomeUseCase> { GetAllUserAutomationsHomeUseCaseFactory(this, it) }
    factory <GetWifiSupportedActionsUseCase>{ GetWifiSupportedActionsUseCaseFactory(this, it) }
    factory <RunAutomationActionUseCase>{ RunAutomationActionUseCaseFactory(this, it) }
    factory <GetAutomationUseCase> { GetAutomationUseCaseFactory(this, it) }
    factory <GetBonjourAccessoryListUseCase> { GetBonjourAccessoryListUseCaseFactory(this, it) }
    factory <GetFilteredBonjourAutomationListUseCase>{ GetFilteredBonjourAutomationListUseCaseFactory(this, it) }
    factory <DeletePendingCoreAutomationUseCase>{ DeletePendingCoreAutomationUseCaseFactory(this, it) }
    factory <CreateAutomationUseCase>{ CreateAutomationUseCaseFactory(this, it) }
    factory <CreateMultibindingAutomationUseCase>{ CreateMultibindingAutomationUseCaseFactory(this, it) }
    factory <DeleteAutomationUseCase>{ DeleteAutomationUseCaseFactory(this, it) }
    factory <GetAutomationTypeUseCase>{ GetAutomationTypeUseCaseFactory(this, it) }
    factory <ModifyAutomationPinCodeUseCase>{ ModifyAutomationPinCodeUseCaseFactory(this, it) }
    factory <EnableAutomationVoiceAssistantUseCase>{ EnableAutomationVoiceAssistantUseCaseFactory(this, it) }
    factory <UpdateIFTTTSettingUseCase>{ UpdateIFTTTSettingUseCaseFactory(this, it) }
    factory <UpdateAutomationSettingsUseCase>{ UpdateAutomationSettingsUseCaseFactory(this, it) }
    // This entry comes from the rule package but sits among the automation entries. Its position
    // has no effect on lookup, so it resolves the same as the rule entries further down. Moving it
    // would change nothing for callers.
    factory <GetAllRulesRelatedToAutomationUseCase>{ GetAllRulesRelatedToAutomationUseCaseFactory(this, it) }
    factory <GetAutomationFromCloudUseCase>{ GetAutomationFromCloudUseCaseFactory(this, it) }
    factory <UpdateT4AutomationUseCase>{ UpdateT4AutomationUseCaseFactory(this, it) }
    factory <GetAllUserAutomationsUseCase>{ GetAllUserAutomationsUseCaseFactory(this, it) }
    factory <GetAllCoreAutomationsWithPushEnabledUseCase>{ GetAllCoreAutomationsWithPushEnabledUseCaseFactory(this, it) }

    // Only the Get environment use cases are registered here; the add, update, remove and
    // device-environment ones appear near the end of the module. Because Koin ignores position,
    // both groups resolve the same way, and a new environment use case can go in either place.
    factory <GetEnvironmentByIdUseCase>{ GetEnvironmentByIdUseCaseFactory(this, it) }
    factory <GetAllUserEnvironmentsForSpecificHomeUseCase> { GetAllUserEnvironmentsForSpecificHomeUseCaseFactory(this, it) }
    factory <GetDefaultEnvironmentUseCase> { GetDefaultEnvironmentUseCaseFactory(this, it) }

    // The favourites entries are all factories. Deleting or updating through one instance and then
    // reading through another works only if the builders reach shared storage through their
    // dependencies, because Koin itself keeps no instance of these types between lookups.
    factory <GetAllUserFavouritesUseCase> { GetAllUserFavouritesUseCaseFactory(this, it) }
    factory <GetAllHomeFavouritesOrderByRankUseCase> { GetAllHomeFavouritesOrderByRankUseCaseFactory(this, it) }
    factory <UpdateFavouriteUseCase>{ UpdateFavouriteUseCaseFactory(this, it) }
    factory <DeleteSpecificFavouriteUseCase>{ DeleteSpecificFavouriteUseCaseFactory(this, it) }
    factory <DeleteAllHomeFavouritesUseCase>{ DeleteAllHomeFavouritesUseCaseFactory(this, it) }
    factory <DeleteAllFavouritesUseCase>{ DeleteAllFavouritesUseCaseFactory(this, it) }
    factory <InsertOrDeleteFavouritesUseCase>{ InsertOrDeleteFavouritesUseCaseFactory(this, it) }


    // Home lookups also build a new object each time. Code that stores a home use case in a
    // long-lived object keeps that one instance for as long as the holder lives; a fresh get
    // returns a different instance that has not seen any of the first one's calls.
    factory <GetAllUserHomeUseCase> { GetAllUserHomeUseCaseFactory(this, it) }
    factory <GetHomeUseCase>{ GetHomeUseCaseFactory(this, it) }
    factory <GetSelectedHomeUseCase> { GetSelectedHomeUseCaseFactory(this, it) }
    factory <SetHomeSelectedUseCase>{ SetHomeSelectedUseCaseFactory(this, it) }
    factory <GetUsersListForHomeUseCase>{ GetUsersListForHomeUseCaseFactory(this, it) }
    factory <GetUserForHomeUseCase>{ GetUserForHomeUseCaseFactory(this, it) }
    factory <DeleteUserFromHomeUseCase>{ DeleteUserFromHomeUseCaseFactory(this, it) }
    factory <ChangeUserPermissionsForHomeUseCase>{ ChangeUserPermissionsForHomeUseCaseFactory(this, it) }
    factory <RevokeUserInviteToHomeUseCase>{ RevokeUserInviteToHomeUseCaseFactory(this, it) }
    factory <GetAllHomesFromCloudUseCase>{ GetAllHomesFromCloudUseCaseFactory(this, it) }
    // These four home entries use Definition-suffixed builders instead of Factory-suffixed ones.
    // They take the same two arguments and are registered with factory, so the suffix changes
    // neither their lifetime nor how callers resolve them.
    factory <DeleteHomeUseCase>{ DeleteHomeUseCaseDefinition(this, it) }
    factory <CreateHomeUseCase>{ CreateHomeUseCaseDefinition(this, it) }
    factory <ShareHomeWithUserUseCase>{ ShareHomeWithUserUseCaseDefinition(this, it) }
    factory <RedeemCodeUseCase>{ RedeemCodeUseCaseDefinition(this, it) }


    // Every input entry uses a Definition-suffixed builder and factory scope. Asking for
    // SaveRemoteControlInputUseCase and for SaveRemoteControlInputOnCloudUseCase gives two
    // independent objects, because each bracketed type is its own key, even when the names are
    // close.
    factory <SaveInputUseCase>{SaveInputUseCaseDefinition(this, it) }
    factory <UpdateInputUseCase>{ UpdateInputUseCaseDefinition(this, it) }
    factory <DeleteInputUseCase>{ DeleteInputUseCaseDefinition(this, it) }
    factory <GetInputByIdUseCase>{ GetInputByIdUseCaseDefinition(this, it) }
    factory <GetAllInputsUseCase>{ GetAllInputsUseCaseDefinition(this, it) }
    factory <GetSensorInputsUseCase>{ GetSensorInputsUseCaseDefinition(this, it) }
    factory <GetRemoteControllerInputsUseCase>{ GetRemoteControllerInputsUseCaseDefinition(this, it) }
    factory <GetAutomationInputsUseCase>{ GetAutomationInputsUseCaseDefinition(this, it) }
    factory <SaveRemoteControlInputUseCase>{ SaveRemoteControlInputUseCaseDefinition(this, it) }
    factory <SaveRemoteControlInputOnCloudUseCase>{ SaveRemoteControlInputOnCloudUseCaseDefinition(this, it) }

    // Rule entries resolve per lookup like the rest. An error thrown inside one of these builders,
    // for example from a dependency it cannot resolve, surfaces at the caller's get or inject, so
    // the stack trace points to the screen making the lookup rather than to this module.
    factory <GetAllRulesUseCase> { GetAllRulesUseCaseFactory(this, it) }
    factory <GetAllRulesRelatedToSceneUseCase> { GetAllRulesRelatedToSceneUseCaseFactory(this, it) }
    factory <GetRuleByIdOnAccessoryUseCase> { GetRuleByIdOnAccessoryUseCaseFactory(this, it) }
    // The key is this exact type, which is named without the UseCase suffix. A caller must ask for
    // GetRuleByMacAddressAndIdOnAccessory as written; it is a different key from
    // GetRuleByIdOnAccessoryUseCase on the line above.
    factory <GetRuleByMacAddressAndIdOnAccessory> { GetRuleByMacAddressAndIdOnAccessoryFactory(this, it) }
    factory <SaveRuleUseCase>{ SaveRuleUseCaseFactory(this, it) }
    factory <UpdateRuleUseCase>{ UpdateRuleUseCaseFactory(this, it) }
    factory <DeleteRuleUseCase>{ DeleteRuleUseCaseFactory(this, it) }
    factory <GetAllRulesRelatedToRemotesUseCase>{ GetAllRulesRelatedToRemotesUseCaseFactory(this, it) }
    factory <GetAllRulesRelatedToSensorUseCase>{ GetAllRulesRelatedToSensorUseCaseFactory(this, it) }

    // Scene entries build a new instance for each lookup. A screen that calls get for the save and
    // run use cases in one flow holds two unrelated objects, and any link between them has to come
    // from what each builder resolves, not from Koin.
    factory <GetAllScenesUseCase>{ GetAllScenesUseCaseFactory(this, it) }
    factory <GetScenarioUseCase>{ GetScenarioUseCaseFactory(this, it) }
    factory <GetAllSceneAutomationsUseCase>{ GetAllSceneAutomationsUseCaseFactory(this, it) }
    factory <SaveScenarioUseCase>{ SaveScenarioUseCaseFactory(this, it) }
    factory <DeleteScenarioUseCase>{ DeleteScenarioUseCaseFactory(this, it) }
    factory <UpdateScenarioUseCase>{ UpdateScenarioUseCaseFactory(this, it) }
    factory <RunScenarioUseCase>{ RunScenarioUseCaseFactory(this, it) }


    // Local and cloud variants of remote control saving and updating are separate keys here. A
    // caller picks which one runs by the type it requests, and Koin never substitutes one for the
    // other.
    factory <GetAllAccessoryRemoteControllersUseCase> { GetAllAccessoryRemoteControllersUseCaseFactory(this, it) }
    factory <SaveRemoteControlUseCase>{ SaveRemoteControlUseCaseFactory(this, it) }
    factory <UpdateRemoteControlUseCase>{ UpdateRemoteControlUseCaseFactory(this, it) }
    factory <DeleteRemoteControlUseCase>{ DeleteRemoteControlUseCaseFactory(this, it) }
    factory <SaveRemoteControlOnCloudUseCase>{ SaveRemoteControlOnCloudUseCaseFactory(this, it) }
    factory <UpdateRemoteControlAnywhereUseCase>{ UpdateRemoteControlAnywhereUseCaseFactory(this, it) }
    factory <GetRemoteControlsByAccessoryMacAddressOnCloudUseCase>{ GetRemoteControlsByAccessoryMacAddressOnCloudUseCaseFactory(this, it) }
    factory <GetAllRemoteControllersWithPushEnabledUseCase>{ GetAllRemoteControllersWithPushEnabledUseCaseFactory(this, it) }


    // Sensor entries follow the factory rule. Adding a new sensor use case takes an import, one
    // line of the form factory<Type>{ Builder(this, it) }, and a builder with that two-argument
    // shape; otherwise requests for the new type fail at lookup.
    factory <GetAllSensorsUseCase>{ GetAllSensorsUseCaseFactory(this, it) }
    factory <GetAllAccessorySensorsUseCase> { GetAllAccessorySensorsUseCaseFactory(this, it) }
    factory <CreateSensorUseCase>{ CreateSensorUseCaseFactory(this, it) }
    factory <UpdateSensorUseCase>{ UpdateSensorUseCaseFactory(this, it) }
    factory <DeleteSensorUseCase>{ DeleteSensorUseCaseFactory(this, it) }
    factory <GetAllSensorsWithPushEnabledUseCase>{ GetAllSensorsWithPushEnabledUseCaseFactory(this, it) }

    // All sync entries use Definition-suffixed builders and factory scope. Each get of a check or
    // sync use case starts from a new object, so no version value read by one instance is kept for
    // the next lookup by Koin.
    factory <CheckCoreTablesVersionUseCase>{ CheckCoreTablesVersionUseCaseDefinition(this, it) }
    factory <CheckWiFiAccessoryTablesUseCase>{ CheckWiFiAccessoryTablesUseCaseDefinition(this, it) }
    factory <GetAccessoryCoreTablesVersionUseCase> { GetAccessoryCoreTablesVersionUseCaseDefinition(this, it) }
    factory <GetCloudCoreTablesVersionUseCase> { GetCloudCoreTablesVersionUseCaseDefinition(this, it) }
    factory <SyncCloudWithCoreUseCase>{ SyncCloudWithCoreUseCaseDefinition(this, it) }
    factory <SyncCloudWithWifiAccessoryUseCase>{ SyncCloudWithWifiAccessoryUseCaseDefinition(this, it) }
    factory <UpdateCloudCoreTablesVersionFromAccessoryUseCase>{ UpdateCloudCoreTablesVersionFromAccessoryUseCaseDefinition(this, it) }
    factory <UpdateManuallyCloudCoreTablesVersionUseCase>{ UpdateManuallyCloudCoreTablesVersionUseCaseDefinition(this, it) }


    // Output entries are keyed by their bracketed types, and each lookup runs its builder again
    // with that lookup's parameters.
    factory <UpdateOutputUseCase>{ UpdateOutputUseCaseDefinition(this, it) }
    factory <DeleteOutputUseCase>{ DeleteOutputUseCaseDefinition(this, it) }
    factory <GetAutomationOutputsUseCase>{ GetAutomationOutputsUseCaseDefinition(this, it) }
    // The builder's name does not repeat the requested type's name word for word. The binding is
    // still keyed by GetEnabledAutomationOutputsUseCase, so callers request that type and never
    // name the builder.
    factory <GetEnabledAutomationOutputsUseCase>{ EnabledAutomationOutputsUseCaseFactory(this, it) }
    factory <EnableOrDisableOutputsUseCase>{ EnableOrDisableOutputsUseCaseFactory(this, it) }


    // Installer entries are factories. Several parts of a screen can each resolve
    // GetInstallerDetailsUseCase, and each will get its own instance built from the parameters it
    // passed.
    factory <AddInstallerUseCase>{ AddInstallerUseCaseFactory(this, it) }
    factory <GetInstallerPermissionsUseCase>{ GetInstallerPermissionsUseCaseFactory(this, it) }
    factory <GetAutomationsSharedWithInstallersUseCase> {GetAutomationsSharedWithInstallersUseCaseFactory(this, it) };
    factory <GetInstallerDetailsUseCase>{ GetInstallerDetailsUseCaseFactory(this, it) }
    factory <RemoveInstallerUseCase>{ RemoveInstallerUseCaseFactory(this, it) }
    factory <GetInstallerByAutomationIdUseCase>{ GetInstallerByAutomationIdUseCaseFactory(this, it) }
    factory <GetRemoteInstallersUseCase> { GetRemoteInstallersUseCaseFactory(this, it) }

    // User entries resolve per lookup; holding one instance across screens requires the caller to
    // keep and pass the reference itself, since Koin will not return the same object twice for a
    // factory.
    factory <ChangePasswordUseCase>{ ChangePasswordUseCaseFactory(this, it) }
    factory <UpdateUserDataUseCase>{ UpdateUserDataUseCaseFactory(this, it) }
    factory <GetUserUseCase>{ GetUserUseCaseFactory(this, it) }
    factory <GetCurrentHomeUserPermissionUseCase> { GetCurrentHomeUserPermissionUseCaseFactory(this, it) }
    factory <DeleteUserUseCase>{ DeleteUserUseCaseFactory(this, it) }

    // These are the write-side environment entries that go with the Get ones near the top. They
    // are split from that group only by position, which Koin ignores, so all seven environment
    // types resolve from this one module.
    factory <AddNewEnvironmentUseCase>{ AddNewEnvironmentUseCaseFactory(this, it) }
    factory <UpdateEnvironmentUseCase>{ UpdateEnvironmentUseCaseFactory(this, it) }
    factory <RemoveEnvironmentUseCase>{ RemoveEnvironmentUseCaseFactory(this, it) }
    factory <UpdateDevicesEnvironmentUseCase>{ UpdateDevicesEnvironmentUseCaseFactory(this, it) }


    // Registration entries build a new object on each lookup, so a registration flow that spans
    // several screens sees a different instance on each screen unless it passes one along.
    factory <InsertRegistrationInformationUseCase>{ InsertRegistrationInformationUseCaseFactory(this, it) }
    factory <GetRegistrationInformationFromDaoUseCase> { GetRegistrationInformationFromDaoUseCaseFactory(this, it) }
    factory <RegisterUserUseCase>{ RegisterUserUseCaseFactory(this, it) }


    // The smart device add, list and delete use cases are three separate keys, each creating a new
    // object per request with the caller's parameters.
    factory <AddSmartDeviceUseCase>{ AddSmartDeviceUseCaseFactory(this, it) }
    factory <GetAllUserSmartDevicesUseCase> { GetAllUserSmartDevicesUseCaseFactory(this, it) }
    factory <DeleteSmartDeviceUseCase>{ DeleteSmartDeviceUseCaseFactory(this, it) }

    // The last entry follows the same factory rule: GetUserLocationUseCase is built anew for each
    // lookup and lives only as long as the caller keeps it.
    factory <GetUserLocationUseCase>{ GetUserLocationUseCaseFactory(this, it) }
}
