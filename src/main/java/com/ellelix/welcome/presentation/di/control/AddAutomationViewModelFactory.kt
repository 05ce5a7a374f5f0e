/*
 * Builds an AddAutomationViewModel inside a Koin scope, resolving its one dependency by type from
 * the definitions registered in that scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation.AddAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddAutomationViewModelFactory: (Scope.(DefinitionParameters) -> AddAutomationViewModel) = {
    AddAutomationViewModel(
        getCoreForHomeUseCase = get()
    )
}
