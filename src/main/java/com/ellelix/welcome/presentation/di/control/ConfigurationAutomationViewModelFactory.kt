package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.SyncCloudWithWifiAccessoryUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.ConfigurationAutomationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [ConfigurationAutomationViewModel]
 */
internal object ConfigurationAutomationViewModelFactory : (Scope, DefinitionParameters) -> ConfigurationAutomationViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfigurationAutomationViewModel =
        ConfigurationAutomationViewModel(
            scope.androidApplication(),
            scope.get(AutomationRepository::class, null, null),
            scope.get(AccessoryRepository::class, null, null),
            scope.get(GetHomeUseCase::class, null, null),
            scope.get(GetUserUseCase::class, null, null),
            scope.get(NhkBonjourRepository::class, null, null),
            scope.get(GetAllAccessoryAutomationsUseCase::class, null, null),
            scope.get(GetAllUserEnvironmentsForSpecificHomeUseCase::class, null, null),
            scope.get(SyncCloudWithWifiAccessoryUseCase::class, null, null)
        )

}
