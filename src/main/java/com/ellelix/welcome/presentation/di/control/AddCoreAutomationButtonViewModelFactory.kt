package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateMultibindingAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [AddCoreAutomationButtonViewModel]
 */
internal object AddCoreAutomationButtonViewModelFactory : (Scope, DefinitionParameters) -> AddCoreAutomationButtonViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCoreAutomationButtonViewModel =
        AddCoreAutomationButtonViewModel(
            scope.get(ResourceProvider::class, null, null),
            scope.get(GetHomeUseCase::class, null, null),
            scope.get(OutputRepository::class, null, null),
            scope.get(AutomationRepository::class, null, null),
            scope.get(LoadCoreConnectionFromMacAddressUseCase::class, null, null),
            scope.get(GetCoreForHomeUseCase::class, null, null),
            scope.get(CreateAutomationUseCase::class, null, null),
            scope.get(CreateMultibindingAutomationUseCase::class, null, null),
            scope.get(UpdateCloudCoreTablesVersionFromAccessoryUseCase::class, null, null),
        )

}
