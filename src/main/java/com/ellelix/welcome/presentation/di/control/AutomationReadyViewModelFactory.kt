/*
 * Creates an AutomationReadyViewModel, which takes no dependencies, for Koin; the object itself
 * has the shape of a Koin definition function over a Scope and its DefinitionParameters.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.automationready.AutomationReadyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutomationReadyViewModelFactory : (Scope, DefinitionParameters) -> AutomationReadyViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutomationReadyViewModel {
        return AutomationReadyViewModel()
    }
}
