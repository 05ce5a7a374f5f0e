package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation.SelectAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [SelectAutomationViewModel]
 */
internal object SelectAutomationViewModelFactory : (Scope, DefinitionParameters) -> SelectAutomationViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectAutomationViewModel =
        SelectAutomationViewModel()

}
