package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.accessory.SwitchWiFiAccessoryToRebootMode
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateAutomationSettingsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [AutomationSettingsViewModel]
 */
internal object AutomationSettingsViewModelFactory : (Scope, DefinitionParameters) -> AutomationSettingsViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutomationSettingsViewModel =
        AutomationSettingsViewModel(
            scope.get(GetHomeUseCase::class, null, null),
            scope.get(AccessoryRepository::class, null, null),
            scope.get(GetAccessoryFromCloudUseCase::class, null, null),
            scope.get(GetAutomationFromCloudUseCase::class, null, null),
            scope.get(GetAllAccessoryAutomationsUseCase::class, null, null),
            scope.get(GetAutomationUseCase::class, null, null),
            scope.get(DeleteAutomationUseCase::class, null, null),
            scope.get(UpdateAutomationSettingsUseCase::class, null, null),
            scope.get(CheckPushNotificationsForAccessoryEnabledUseCase::class, null, null),
            scope.get(CheckDeviceTypeUseCase::class, null, null),
            scope.get(NhkCredentialsRepository::class, null, null),
            scope.get(GetAllRulesRelatedToAutomationUseCase::class, null, null),
            scope.get(GetAutomationOutputsUseCase::class, null, null),
            scope.get(CheckCoreTablesVersionUseCase::class, null, null),
            scope.get(CheckWiFiAccessoryTablesUseCase::class, null, null),
            scope.get(GetInstallerByAutomationIdUseCase::class, null, null),
            scope.get(GetRemoteInstallersUseCase::class, null, null),
            scope.get(GetAllUserEnvironmentsForSpecificHomeUseCase::class, null, null),
            scope.get(SwitchWiFiAccessoryToRebootMode::class, null, null),
            scope.get(RemoveInstallerUseCase::class, null, null),
            scope.get(EnableAccessoryPushNotificationsUseCase::class, null, null),
            scope.get(CheckAccessoryFirmwareUpdateUseCase::class, null, null)
        )
}
