package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.DeletePendingCoreAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [AddCoreAutomationViewModel]
 */
internal object AddCoreAutomationViewModelFactory : (Scope, DefinitionParameters) -> AddCoreAutomationViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCoreAutomationViewModel =
        AddCoreAutomationViewModel(
            scope.get(AccessoryRepository::class, null, null),
            scope.get(GetHomeUseCase::class, null, null),
            scope.get(GetAllUserAutomationsHomeUseCase::class, null, null),
            scope.get(GetAllUserEnvironmentsForSpecificHomeUseCase::class, null, null),
            scope.get(DeletePendingCoreAutomationUseCase::class, null, null),
            scope.get(CreateAutomationUseCase::class, null, null),
        )

}
