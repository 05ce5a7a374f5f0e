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
 * Registers the use cases with Koin. Definitions are resolved lazily, when something first asks
 * for them, so the order of entries here does not matter and an entry may depend on one declared
 * further down.
 */
val useCasesModule= module{
    // A factory builds a new instance on every get or inject, so these use cases hold no state
    // between callers.
    factory <CheckAccessoryFirmwareUpdateUseCase> { checkAccessoryFirmwareUpdateUseCaseDefinition(it) }
    factory <CheckPushNotificationsForAccessoryEnabledUseCase> { checkPushNotificationsForAccessoryEnabledUseCaseDefinition(it) }
    factory <EnableAccessoryPushNotificationsUseCase> { enableAccessoryPushNotificationsUseCaseDefinition(it) }
    factory <EnableDevicePushNotificationsUseCase>{ enableDevicePushNotificationsUseCaseDefinition(it)}
    factory <GetAllDevicesWithPushEnabledUseCase> { getAllDevicesWithPushEnabledUseCaseDefinition(it) }
    factory <DisableAllDevicePushNotificationsUseCase>{ disableAllDevicePushNotificationsUseCaseDefinition(it) }


    // Accessory lookups, discovery, core connection, firmware and lifecycle. Every entry in this
    // group except GetCoreForHomeUseCase is a factory.
    factory <GetAllAccessoriesHomeFromDBUseCase>{ getAllAccessoriesHomeFromDBUseCaseDefinition(it) }
    factory <GetAccessoryUseCase> { getAccessoryUseCaseDefinition(it) }
    factory <GetAccessoryFirmwareVersionUseCase> { getAccessoryFirmwareVersionUseCaseDefinition(it) }
    factory <GetBonjourCoreListUseCase> { getBonjourCoreListUseCaseDefinition(it) }
    factory <GetFilteredBonjourCoreListUseCase>{ getFilteredBonjourCoreListUseCaseDefinition(it) }
    factory <CheckDeviceTypeUseCase>{ checkDeviceTypeUseCaseDefinition(it) }
    // This is the only single in the module. One instance is created on first request and reused
    // for the life of the Koin context. Any state it holds is shared by every caller.
    single <GetCoreForHomeUseCase> { getCoreForHomeUseCaseDefinition(it) }
    factory <LoadCoreConnectionFromHomeUseCase>{ loadCoreConnectionFromHomeUseCaseDefinition(it) }
    factory <LoadCoreConnectionFromMacAddressUseCase>{ loadCoreConnectionFromMacAddressUseCaseDefinition(it) }
    factory <GetAllLogsUseCase> { getAllLogsUseCaseDefinition(it) }
    factory <UpdateFirmwareOnCloudUseCase>{ updateFirmwareOnCloudUseCaseDefinition(it) }
    factory <SwitchWiFiAccessoryToRebootMode> { switchWiFiAccessoryToRebootModeDefinition(it) }
    factory <DeleteAccessoryUseCase>{ deleteAccessoryUseCaseDefinition(it) }
    factory <CreateCoreUseCase>{ createCoreUseCaseDefinition(it) }
    factory <GetAccessoryFromCloudUseCase>{ getAccessoryFromCloudUseCaseDefinition(it) }
    factory <UpdateT4AccessoryUseCase>{ updateT4AccessoryUseCaseDefinition(it) }
    factory <LaunchFirstSetupAccessoryUseCase>{ launchFirstSetupAccessoryUseCaseDefinition(it) }


    // Automation queries, creation, deletion, settings and actions. Rules tied to an automation
    // are registered here, beside the automation use cases, not in the rules group below.
    factory <GetAllUserBIDIAutomationsHomeUseCase> { getAllUserBIDIAutomationsHomeUseCaseDefinition(it) }
    factory <GetAllAccessoryAutomationsUseCase> { getAllAccessoryAutomationsUseCaseDefinition(it) }
    factory <GetAllUserAutomationsHomeUseCase> { getAllUserAutomationsHomeUseCaseDefinition(it) }
    factory <GetWifiSupportedActionsUseCase>{ getWifiSupportedActionsUseCaseDefinition(it) }
    factory <RunAutomationActionUseCase>{ runAutomationActionUseCaseDefinition(it) }
    factory <GetAutomationUseCase> { getAutomationUseCaseDefinition(it) }
    factory <GetBonjourAccessoryListUseCase> { getBonjourAccessoryListUseCaseDefinition(it) }
    factory <GetFilteredBonjourAutomationListUseCase>{ getFilteredBonjourAutomationListUseCaseDefinition(it) }
    factory <DeletePendingCoreAutomationUseCase>{ deletePendingCoreAutomationUseCaseDefinition(it) }
    factory <CreateAutomationUseCase>{ createAutomationUseCaseDefinition(it) }
    factory <CreateMultibindingAutomationUseCase>{ createMultibindingAutomationUseCaseDefinition(it) }
    factory <DeleteAutomationUseCase>{ deleteAutomationUseCaseDefinition(it) }
    factory <GetAutomationTypeUseCase>{ getAutomationTypeUseCaseDefinition(it) }
    factory <ModifyAutomationPinCodeUseCase>{ modifyAutomationPinCodeUseCaseDefinition(it) }
    factory <EnableAutomationVoiceAssistantUseCase>{ enableAutomationVoiceAssistantUseCaseDefinition(it) }
    factory <UpdateIFTTTSettingUseCase>{ updateIFTTTSettingUseCaseDefinition(it) }
    factory <UpdateAutomationSettingsUseCase>{ updateAutomationSettingsUseCaseDefinition(it) }
    factory <GetAllRulesRelatedToAutomationUseCase>{ getAllRulesRelatedToAutomationUseCaseDefinition(it) }
    factory <GetAutomationFromCloudUseCase>{ getAutomationFromCloudUseCaseDefinition(it) }
    factory <UpdateT4AutomationUseCase>{ updateT4AutomationUseCaseDefinition(it) }
    factory <GetAllUserAutomationsUseCase>{ getAllUserAutomationsUseCaseDefinition(it) }
    factory <GetAllCoreAutomationsWithPushEnabledUseCase>{ getAllCoreAutomationsWithPushEnabledUseCaseDefinition(it) }

    // Environment lookups. The environment write operations are registered further down, after the
    // user group.
    factory <GetEnvironmentByIdUseCase>{ getEnvironmentByIdUseCaseDefinition(it) }
    factory <GetAllUserEnvironmentsForSpecificHomeUseCase> { getAllUserEnvironmentsForSpecificHomeUseCaseDefinition(it) }
    factory <GetDefaultEnvironmentUseCase> { getDefaultEnvironmentUseCaseDefinition(it) }

    // Favourites reads and writes. There are separate entries for deleting one favourite, all
    // favourites of a home, and all favourites.
    factory <GetAllUserFavouritesUseCase> { getAllUserFavouritesUseCaseDefinition(it) }
    factory <GetAllHomeFavouritesOrderByRankUseCase> { getAllHomeFavouritesOrderByRankUseCaseDefinition(it) }
    factory <UpdateFavouriteUseCase>{ updateFavouriteUseCaseDefinition(it) }
    factory <DeleteSpecificFavouriteUseCase>{ deleteSpecificFavouriteUseCaseDefinition(it) }
    factory <DeleteAllHomeFavouritesUseCase>{ deleteAllHomeFavouritesUseCaseDefinition(it) }
    factory <DeleteAllFavouritesUseCase>{ deleteAllFavouritesUseCaseDefinition(it) }
    factory <InsertOrDeleteFavouritesUseCase>{ insertOrDeleteFavouritesUseCaseDefinition(it) }


    // Homes: selection, membership, permissions, invites and cloud sync. Getting and setting the
    // selected home are separate factories, so neither instance caches the selection.
    factory <GetAllUserHomeUseCase> { getAllUserHomeUseCaseDefinition(it) }
    factory <GetHomeUseCase>{ getHomeUseCaseDefinition(it) }
    factory <GetSelectedHomeUseCase> { getSelectedHomeUseCaseDefinition(it) }
    factory <SetHomeSelectedUseCase>{ setHomeSelectedUseCaseDefinition(it) }
    factory <GetUsersListForHomeUseCase>{ getUsersListForHomeUseCaseDefinition(it) }
    factory <GetUserForHomeUseCase>{ getUserForHomeUseCaseDefinition(it) }
    factory <DeleteUserFromHomeUseCase>{ deleteUserFromHomeUseCaseDefinition(it) }
    factory <ChangeUserPermissionsForHomeUseCase>{ changeUserPermissionsForHomeUseCaseDefinition(it) }
    factory <RevokeUserInviteToHomeUseCase>{ revokeUserInviteToHomeUseCaseDefinition(it) }
    factory <GetAllHomesFromCloudUseCase>{ getAllHomesFromCloudUseCaseDefinition(it) }
    factory <DeleteHomeUseCase>{ deleteHomeUseCaseDefinition(it) }
    factory <CreateHomeUseCase>{ createHomeUseCaseDefinition(it) }
    factory <ShareHomeWithUserUseCase>{ shareHomeWithUserUseCaseDefinition(it) }
    factory <RedeemCodeUseCase>{ redeemCodeUseCaseDefinition(it) }


    // Inputs. The remote-control inputs have separate local and cloud save entries.
    factory <SaveInputUseCase>{saveInputUseCaseDefinition(it) }
    factory <UpdateInputUseCase>{ updateInputUseCaseDefinition(it) }
    factory <DeleteInputUseCase>{ deleteInputUseCaseDefinition(it) }
    factory <GetInputByIdUseCase>{ getInputByIdUseCaseDefinition(it) }
    factory <GetAllInputsUseCase>{ getAllInputsUseCaseDefinition(it) }
    factory <GetSensorInputsUseCase>{ getSensorInputsUseCaseDefinition(it) }
    factory <GetRemoteControllerInputsUseCase>{ getRemoteControllerInputsUseCaseDefinition(it) }
    factory <GetAutomationInputsUseCase>{ getAutomationInputsUseCaseDefinition(it) }
    factory <SaveRemoteControlInputUseCase>{ saveRemoteControlInputUseCaseDefinition(it) }
    factory <SaveRemoteControlInputOnCloudUseCase>{ saveRemoteControlInputOnCloudUseCaseDefinition(it) }

    // Rules. GetRuleByMacAddressAndIdOnAccessory keeps its name without the UseCase suffix, and
    // its definition function follows that name.
    factory <GetAllRulesUseCase> { getAllRulesUseCaseDefinition(it) }
    factory <GetAllRulesRelatedToSceneUseCase> { getAllRulesRelatedToSceneUseCaseDefinition(it) }
    factory <GetRuleByIdOnAccessoryUseCase> { getRuleByIdOnAccessoryUseCaseDefinition(it) }
    factory <GetRuleByMacAddressAndIdOnAccessory> { getRuleByMacAddressAndIdOnAccessoryDefinition(it) }
    factory <SaveRuleUseCase>{ saveRuleUseCaseDefinition(it) }
    factory <UpdateRuleUseCase>{ updateRuleUseCaseDefinition(it) }
    factory <DeleteRuleUseCase>{ deleteRuleUseCaseDefinition(it) }
    factory <GetAllRulesRelatedToRemotesUseCase>{ getAllRulesRelatedToRemotesUseCaseDefinition(it) }
    factory <GetAllRulesRelatedToSensorUseCase>{ getAllRulesRelatedToSensorUseCaseDefinition(it) }

    // Scenes and scenarios: read, save, update, delete and run.
    factory <GetAllScenesUseCase>{ getAllScenesUseCaseDefinition(it) }
    factory <GetScenarioUseCase>{ getScenarioUseCaseDefinition(it) }
    factory <GetAllSceneAutomationsUseCase>{ getAllSceneAutomationsUseCaseDefinition(it) }
    factory <SaveScenarioUseCase>{ saveScenarioUseCaseDefinition(it) }
    factory <DeleteScenarioUseCase>{ deleteScenarioUseCaseDefinition(it) }
    factory <UpdateScenarioUseCase>{ updateScenarioUseCaseDefinition(it) }
    factory <RunScenarioUseCase>{ runScenarioUseCaseDefinition(it) }


    // Remote controllers. Local and cloud saves are separate bindings, and so are the local and
    // "Anywhere" updates. A caller resolves the one it needs by type.
    factory <GetAllAccessoryRemoteControllersUseCase> { getAllAccessoryRemoteControllersUseCaseDefinition(it) }
    factory <SaveRemoteControlUseCase>{ saveRemoteControlUseCaseDefinition(it) }
    factory <UpdateRemoteControlUseCase>{ updateRemoteControlUseCaseDefinition(it) }
    factory <DeleteRemoteControlUseCase>{ deleteRemoteControlUseCaseDefinition(it) }
    factory <SaveRemoteControlOnCloudUseCase>{ saveRemoteControlOnCloudUseCaseDefinition(it) }
    factory <UpdateRemoteControlAnywhereUseCase>{ updateRemoteControlAnywhereUseCaseDefinition(it) }
    factory <GetRemoteControlsByAccessoryMacAddressOnCloudUseCase>{ getRemoteControlsByAccessoryMacAddressOnCloudUseCaseDefinition(it) }
    factory <GetAllRemoteControllersWithPushEnabledUseCase>{ getAllRemoteControllersWithPushEnabledUseCaseDefinition(it) }


    // Sensors: listing, creation, update, deletion and push-enabled lookup.
    factory <GetAllSensorsUseCase>{ getAllSensorsUseCaseDefinition(it) }
    factory <GetAllAccessorySensorsUseCase> { getAllAccessorySensorsUseCaseDefinition(it) }
    factory <CreateSensorUseCase>{ createSensorUseCaseDefinition(it) }
    factory <UpdateSensorUseCase>{ updateSensorUseCaseDefinition(it) }
    factory <DeleteSensorUseCase>{ deleteSensorUseCaseDefinition(it) }
    factory <GetAllSensorsWithPushEnabledUseCase>{ getAllSensorsWithPushEnabledUseCaseDefinition(it) }

    // Syncing the cloud with cores and Wi-Fi accessories, plus the core tables version checks.
    // Reading the accessory version, reading the cloud version, and updating the cloud version
    // from the accessory or manually are four separate bindings.
    factory <CheckCoreTablesVersionUseCase>{ checkCoreTablesVersionUseCaseDefinition(it) }
    factory <CheckWiFiAccessoryTablesUseCase>{ checkWiFiAccessoryTablesUseCaseDefinition(it) }
    factory <GetAccessoryCoreTablesVersionUseCase> { getAccessoryCoreTablesVersionUseCaseDefinition(it) }
    factory <GetCloudCoreTablesVersionUseCase> { getCloudCoreTablesVersionUseCaseDefinition(it) }
    factory <SyncCloudWithCoreUseCase>{ syncCloudWithCoreUseCaseDefinition(it) }
    factory <SyncCloudWithWifiAccessoryUseCase>{ syncCloudWithWifiAccessoryUseCaseDefinition(it) }
    factory <UpdateCloudCoreTablesVersionFromAccessoryUseCase>{ updateCloudCoreTablesVersionFromAccessoryUseCaseDefinition(it) }
    factory <UpdateManuallyCloudCoreTablesVersionUseCase>{ updateManuallyCloudCoreTablesVersionUseCaseDefinition(it) }


    // Automation outputs, including the enabled-only query and bulk enable or disable.
    factory <UpdateOutputUseCase>{ updateOutputUseCaseDefinition(it) }
    factory <DeleteOutputUseCase>{ deleteOutputUseCaseDefinition(it) }
    factory <GetAutomationOutputsUseCase>{ getAutomationOutputsUseCaseDefinition(it) }
    factory <GetEnabledAutomationOutputsUseCase>{ getEnabledAutomationOutputsUseCaseDefinition(it) }
    factory <EnableOrDisableOutputsUseCase>{ enableOrDisableOutputsUseCaseDefinition(it) }


    // Telemanagement installers: adding, removing, details, permissions and the automations shared
    // with them.
    factory <AddInstallerUseCase>{ addInstallerUseCaseDefinition(it) }
    factory <GetInstallerPermissionsUseCase>{ getInstallerPermissionsUseCaseDefinition(it) }
    factory <GetAutomationsSharedWithInstallersUseCase> {getAutomationsSharedWithInstallersUseCaseDefinition(it) };
    factory <GetInstallerDetailsUseCase>{ getInstallerDetailsUseCaseDefinition(it) }
    factory <RemoveInstallerUseCase>{ removeInstallerUseCaseDefinition(it) }
    factory <GetInstallerByAutomationIdUseCase>{ getInstallerByAutomationIdUseCaseDefinition(it) }
    factory <GetRemoteInstallersUseCase> { getRemoteInstallersUseCaseDefinition(it) }

    // The current user's account and data, and the permission for the current home.
    factory <ChangePasswordUseCase>{ changePasswordUseCaseDefinition(it) }
    factory <UpdateUserDataUseCase>{ updateUserDataUseCaseDefinition(it) }
    factory <GetUserUseCase>{ getUserUseCaseDefinition(it) }
    factory <GetCurrentHomeUserPermissionUseCase> { getCurrentHomeUserPermissionUseCaseDefinition(it) }
    factory <DeleteUserUseCase>{ deleteUserUseCaseDefinition(it) }

    // Environment writes. The lookups are registered above, after the automation group.
    factory <AddNewEnvironmentUseCase>{ addNewEnvironmentUseCaseDefinition(it) }
    factory <UpdateEnvironmentUseCase>{ updateEnvironmentUseCaseDefinition(it) }
    factory <RemoveEnvironmentUseCase>{ removeEnvironmentUseCaseDefinition(it) }
    factory <UpdateDevicesEnvironmentUseCase>{ updateDevicesEnvironmentUseCaseDefinition(it) }


    // Registration information is stored and read through separate bindings from
    // RegisterUserUseCase.
    factory <InsertRegistrationInformationUseCase>{ insertRegistrationInformationUseCaseDefinition(it) }
    factory <GetRegistrationInformationFromDaoUseCase> { getRegistrationInformationFromDaoUseCaseDefinition(it) }
    factory <RegisterUserUseCase>{ registerUserUseCaseDefinition(it) }


    // Smart devices: add, list and delete.
    factory <AddSmartDeviceUseCase>{ addSmartDeviceUseCaseDefinition(it) }
    factory <GetAllUserSmartDevicesUseCase> { getAllUserSmartDevicesUseCaseDefinition(it) }
    factory <DeleteSmartDeviceUseCase>{ deleteSmartDeviceUseCaseDefinition(it) }

    // User location. As with every factory here, each request builds a new instance, so nothing is
    // shared between callers.
    factory <GetUserLocationUseCase>{ getUserLocationUseCaseDefinition(it) }
}
